package com.synero.housingsecurity.subsidy;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.testing.OnScreen;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the subsidy tests see of a screen: visible texts, the list inside a view, the latest
 * dialog's texts and buttons.
 */
final class SubsidyScreens {

    private SubsidyScreens() {
    }

    /** The texts of the visible TextViews under root, in layout order. */
    static List<String> texts(View root) {
        return OnScreen.texts(root);
    }

    /** The first RecyclerView at or under root. */
    static RecyclerView recycler(View root) {
        return OnScreen.recycler(root);
    }

    /** Waits until cond holds, letting the clock run 20 ms between looks. */
    static void waitUntil(BooleanSupplier cond) {
        OnScreen.until(cond);
    }

    /** Lets the next frame run. */
    static void frame() {
        OnScreen.frame();
    }

    /** The text of view id in the latest dialog when it is showing, else null. */
    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** Presses the confirm button of the latest dialog. */
    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        frame();
    }
}
