package com.synero.housingsecurity.rental;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.testing.OnScreen;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * What the registration tests share: a fresh stand-in and tap guards, taps, the texts a user
 * sees, dialogs, started screens and typing the SMS code.
 */
final class Registration {

    private Registration() {
    }

    /** Forgets earlier answers and taps. */
    static void reset() {
        StandIn.reset();
        forgetTaps();
    }

    /** Forgets ClickUtil's last accepted tap (static, it outlives a test), which drops taps within 1 s. */
    static void forgetTaps() {
        StandIn.releaseTapGuards();
    }

    static void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * Taps a view. ButterKnife's debouncing listeners share a static flag that a posted runnable
     * sets again; it is set here, and ClickUtil's last tap forgotten, so a tap right after another
     * one goes through as a user's later tap would.
     */
    static void click(View view) {
        forgetTaps();
        StandIn.releaseTapGuards();
        view.performClick();
    }

    /** Measures and lays out the window at phone size, so list rows exist. */
    static View layout(Activity activity) {
        return OnScreen.layout(activity);
    }

    /** The texts of the visible TextViews under view, one per line. */
    static String texts(View view) {
        return OnScreen.text(view);
    }

    /** Runs the looper (with layout passes) until the activity shows text. */
    static void until(Activity activity, String text) {
        StandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(layout(activity)).contains(text);
        });
    }

    /** Taps the nearest clickable view around the visible text. */
    static void tapText(Activity activity, String text) {
        View view = find(layout(activity), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a showing dialog whose texts contain text, and returns it. */
    static Dialog dialogWith(String text) {
        StandIn.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Types the code into the SMS code dialog's boxes and presses its OK button. */
    static void enterCode(String code) {
        Dialog dialog = dialogWith("请输入短信验证码");
        ViewGroup boxes = dialog.findViewById(R.id.vciv_code);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(code.charAt(i)));
        }
        dialog.findViewById(R.id.bt_ok).performClick();
    }

    /** Waits until activity has started screen, and returns (consumes) that intent. */
    static Intent started(Activity activity, Class<?> screen) {
        return StandIn.started(activity, screen);
    }
}
