/*
 * A single shared constant, TIME, gives a repeat interval of 1000 milliseconds.
 */
package com.synero.housingsecurity.bean;

public class AlphaTime {

    /**
     * 每隔多少毫秒执行一次
     */
    public static final int TIME = 1000;

}
