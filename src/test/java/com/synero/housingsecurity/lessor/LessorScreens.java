package com.synero.housingsecurity.lessor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.testing.OnScreen;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ClickUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the lessor tests see and do on a screen: visible texts, the list inside a view, the latest
 * dialog's confirm button, the latest toast.
 */
final class LessorScreens {

    private LessorScreens() {
    }

    /** The texts of the visible TextViews under root, in layout order. */
    static List<String> texts(View root) {
        return OnScreen.texts(root);
    }

    /** The first RecyclerView at or under root. */
    static RecyclerView recycler(View root) {
        return OnScreen.recycler(root);
    }

    /**
     * Waits until cond holds, letting the clock run 20 ms between looks: delayed work (a toast
     * waiting for the one before it, a dialog's animation) needs the clock to move.
     */
    static void waitUntil(BooleanSupplier cond) {
        OnScreen.until(cond);
    }

    /** Lets the next frame run. */
    static void frame() {
        OnScreen.frame();
    }

    /**
     * Forgets ClickUtil's last click. ClickUtil reads the wall clock, which a test does not move,
     * so a user's pause between two taps is stood for by forgetting the earlier one. Also sets
     * ButterKnife's static "enabled" flag, which a tap clears and a posted runnable sets again: a
     * runnable left in an earlier test's looper never runs, and every later tap would be dropped.
     */
    static void resetClickGuard() {
        StandIn.releaseTapGuards();
    }

    /** Clicks as a user who paused before it (ClickUtil's guard lets it through). */
    static void click(View view) {
        resetClickGuard();
        view.performClick();
        frame();
    }

    /** The message of the latest dialog when it is showing, else null. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the confirm button of the latest dialog. */
    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        frame();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
