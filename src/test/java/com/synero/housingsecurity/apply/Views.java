package com.synero.housingsecurity.apply;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.testing.OnScreen;
import com.synero.housingsecurity.testing.StandIn;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the apply-area tests look at: laid-out views, texts under a view, dialogs and started
 * screens.
 */
final class Views {

    private Views() {
    }

    /**
     * Taps a view. ButterKnife's click listeners share one static "enabled" flag that a tap clears
     * and a posted runnable sets again; runnables left in a finished test's looper never run, so
     * the flag is set here before the tap.
     */
    static void click(View view) {
        StandIn.releaseTapGuards();
        view.performClick();
    }

    /** Lets ACTION_VIEW of http(s) addresses resolve, as a phone with a browser does. */
    static void installBrowser() {
        android.content.ComponentName browser = new android.content.ComponentName("org.example.browser", "org.example.browser.Browser");
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        org.robolectric.shadows.ShadowPackageManager packages =
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, filter);
    }

    /** Measures and lays out the window at phone size so list rows and headers exist. */
    static View layout(Activity activity) {
        return OnScreen.layout(activity);
    }

    /** The texts of the visible TextViews under view, one per line. */
    static String texts(View view) {
        return OnScreen.text(view);
    }

    /** The first RecyclerView at or under view. */
    static RecyclerView recycler(View view) {
        return OnScreen.recycler(view);
    }

    /** Waits for a showing dialog whose texts contain text, and returns it. */
    static Dialog dialogWith(String text) {
        StandIn.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Presses the OK button of the dialog showing text. */
    static void confirm(String text) {
        click(dialogWith(text).findViewById(R.id.bt_ok));
    }

    /** Waits until activity has started screen, and returns (consumes) that intent. */
    static Intent started(Activity activity, Class<?> screen) {
        return StandIn.started(activity, screen);
    }
}
