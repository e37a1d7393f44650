/*
 * Builds a dropdown body view that reports chosen values to a listener.
 */
package com.synero.dropdownmenu.contract;

import android.view.View;

import com.synero.dropdownmenu.listener.OnChooseListener;

public interface DropdownContent<T> {
    View onCreateDropdownView(OnChooseListener<T> listener);
}
