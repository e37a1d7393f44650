/*
 * Callback handed the dropdown view that is to be shown.
 */
package com.synero.dropdownmenu.listener;

import android.view.View;

public interface OnShowListener {
    void onShow(View dropdownView);
}
