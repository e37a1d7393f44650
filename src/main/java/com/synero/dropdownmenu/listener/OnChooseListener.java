/*
 * Callback that receives a chosen value of type T.
 */
package com.synero.dropdownmenu.listener;

public interface OnChooseListener<T> {
    void onChoose(T t);
}
