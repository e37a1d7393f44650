/*
 * Callback reporting a shown or hidden state change through its flag.
 */
package com.synero.dropdownmenu.listener;

public interface OnStateChangeListener {
    void onChange(boolean show);
}
