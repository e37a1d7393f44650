/*
 * Defines two int constants; interface fields are implicitly public static final.
 */
package com.synero.housingsecurity.util;

public interface AppConsts {
    /**
     * 每页展示的数量
     */
    int currentPageNum = 15;
    int doublecurrentPageNum = 20;
}
