package com.synero.housingsecurity.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ClickUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * What the account tests do on a screen: type, tap (past ButterKnife's and ClickUtil's tap
 * guards, both static), read the latest toast and the Data of the last call of an action.
 */
final class Account {

    private Account() {
    }

    /** Forgets earlier tests' calls, answers and taps, and grants storage as a user would. */
    static void reset() {
        StandIn.reset();
        ShadowToast.reset();
        setStatic(ClickUtil.class, "lastClickTime", 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    static void tap(View view) {
        StandIn.releaseTapGuards();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The Data object sent with the last call of the action. */
    static JsonObject sent(String action) {
        return JsonParser.parseString(StandIn.server().lastRequest(action).data).getAsJsonObject();
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
