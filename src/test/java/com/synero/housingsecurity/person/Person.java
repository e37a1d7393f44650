package com.synero.housingsecurity.person;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.synero.housingsecurity.testing.OnScreen;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * What the person tests share: a logged-in user, a tap that passes ClickUtil's 1 s guard, the last
 * toast and the texts shown under a view.
 */
final class Person {

    private Person() {
    }

    /** A logged-in user "U-7" with phone 13800138000; forgets earlier answers and taps. */
    static void login() {
        StandIn.reset();
        SharedXmlUtil.getInstance().write("token_key", "Bearer x");
        SharedXmlUtil.getInstance().write("user_info_id_key", "U-7");
        SharedXmlUtil.getInstance().write("login_user_phonenumber", "13800138000");
    }

    /** Taps view as a user would: past ClickUtil's guard, then runs what the tap posted. */
    static void tap(View view) {
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible TextViews under root, in layout order. */
    static List<String> texts(View root) {
        return OnScreen.texts(root);
    }
}
