/*
 * Pairs the numbers 0 to 3 with labels for a person's status: alive, deceased with or without
 * uninherited property, and none. OTHER_CODE (-1, empty) is the fallback. getByValue maps a number
 * to its constant, getStepNum maps a label to its number, and getStepName maps a number to its
 * label.
 */
package com.synero.housingsecurity.dictionary;

public enum LodgType {
    OTHER_CODE(-1, ""),
    UNMARRIED(0, "健在"),
    MARRIED(1, "已故，不存在未继承的财产"),
    DIVORCE(2, "已故，存在未继承的财产"),
    DEATH(3, "无");

    private int num;
    private String msg;

    LodgType(int num, String msg) {
        this.num = num;
        this.msg = msg;
    }

    public int getNum() {
        return num;
    }

    public String getMsg() {
        return msg;
    }

    public static LodgType getByValue(int id) {
        for (LodgType c : values()) {
            if (c.getNum() == id) {
                return c;
            }
        }
        return OTHER_CODE;
    }

    /**
     * An exact label returns its number and an unknown label returns -1; a null msg throws
     * NullPointerException, because msg is the receiver of equals.
     */
    public static int getStepNum(String msg){
        for (LodgType c : values()) {
            if (msg.equals(c.getMsg())) {
                return c.getNum();
            }
        }
        return OTHER_CODE.getNum();
    }

    /**
     * An out-of-range number, such as 4, yields the empty label.
     */
    public static String getStepName(int num){
        for (LodgType c : values()) {
            if (num==c.getNum()) {
                return c.getMsg();
            }
        }
        return OTHER_CODE.getMsg();
    }
}
