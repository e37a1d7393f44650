package com.synero.housingsecurity.rental;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.testing.OnScreen;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ClickUtil;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the rental hub tests look at: texts under a view, lists, dialogs and started screens, and
 * taps that the app's static tap guards do not drop.
 */
final class HubViews {

    private HubViews() {
    }

    /**
     * Taps a view. ButterKnife's listeners share a static "enabled" flag that a posted runnable
     * sets again, and ClickUtil keeps the last tap's time in a static field; both live across
     * tests, so both are cleared first.
     */
    static void click(View view) {
        StandIn.releaseTapGuards();
        view.performClick();
    }

    /** The texts of the visible TextViews under view, in layout order. */
    static List<String> texts(View view) {
        return OnScreen.texts(view);
    }

    /** The first RecyclerView at or under view. */
    static RecyclerView recycler(View view) {
        return OnScreen.recycler(view);
    }

    /** Lets frames run until cond holds (list rows are laid out in frames). */
    static void until(BooleanSupplier cond) {
        OnScreen.until(cond);
    }

    /** Waits until text shows under view. */
    static void shows(View view, String text) {
        until(() -> texts(view).contains(text));
    }

    /** Taps the row of list that shows text. */
    static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits for a showing dialog whose texts contain text, and returns it. */
    static Dialog dialogWith(String text) {
        until(() -> {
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
        until(() -> {
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            return intent != null && intent.getComponent() != null
                    && screen.getName().equals(intent.getComponent().getClassName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }
}
