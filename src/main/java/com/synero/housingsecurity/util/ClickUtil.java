package com.synero.housingsecurity.util;

/**
 * Guards against repeated taps: a tap within MIN_CLICK_INTERVAL of the last accepted tap counts as
 * fast. The window is shared by all views.
 */
public class ClickUtil {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private static long lastClickTime;

    private ClickUtil() {
    }

    /**
     * @return true when the tap should be dropped; false marks it as the new accepted tap
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
