package com.synero.housingsecurity.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.synero.housingsecurity.base.App;

/**
 * Shows toasts on the application context, so callers need no Context. A call from a worker thread
 * is posted to the main thread.
 */
public class ToastUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), message, duration).show();
        } else {
            MAIN_HANDLER.post(() -> Toast.makeText(App.getInstance(), message, duration).show());
        }
    }
}
