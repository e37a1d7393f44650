package com.synero.housingsecurity.util;

import android.os.Build;

/**
 * Facts about the running system.
 */
public class SystemUtil {

    private SystemUtil() {
    }

    /**
     * @return the API level of the system, e.g. 26 for Android 8.0
     */
    public static int getSystemApi() {
        return Build.VERSION.SDK_INT;
    }
}
