/*
 * Dropdown header contract: takes chosen values and open-state changes, plus a listener it calls
 * to show the dropdown.
 */
package com.synero.dropdownmenu.contract;

import com.synero.dropdownmenu.listener.OnChooseListener;
import com.synero.dropdownmenu.listener.OnShowListener;
import com.synero.dropdownmenu.listener.OnStateChangeListener;

public interface DropdownHeader<T> extends OnChooseListener<T>, OnStateChangeListener {
    void setupShowListener(OnShowListener showListener);
}
