package com.synero.housingsecurity.util;

/**
 * Told by MyScrollListener when the list scrolls on (hide floating controls) or back (show them).
 */
public interface HideScrollListener {

    void onHide();

    void onShow();
}
