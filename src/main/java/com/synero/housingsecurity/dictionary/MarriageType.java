/*
 * Marital status codes 0 to 3 (unmarried, married, divorced, widowed), with OTHER_CODE (-1, empty
 * label) as the fallback. getByValue maps a number to its constant, getStepNum maps a label to its
 * number, and getStepName maps a number to its label.
 */
package com.synero.housingsecurity.dictionary;

public enum MarriageType {

    OTHER_CODE(-1, ""),
    UNMARRIED(0, "未婚"),
    MARRIED(1, "已婚"),
    DIVORCE(2, "离异"),
    DEATH(3, "丧偶");

    private int num;
    private String msg;

    MarriageType(int num, String msg) {
        this.num = num;
        this.msg = msg;
    }

    public int getNum() {
        return num;
    }

    public String getMsg() {
        return msg;
    }


    public static MarriageType getByValue(int id) {
        for (MarriageType c : values()) {
            if (c.getNum() == id) {
                return c;
            }
        }
        return OTHER_CODE;
    }

    /**
     * The married label returns 1 and an unknown label returns -1; a null msg throws
     * NullPointerException.
     */
    public static int getStepNum(String msg){
        for (MarriageType c : values()) {
            if (msg.equals(c.getMsg())) {
                return c.getNum();
            }
        }
        return OTHER_CODE.getNum();
    }

    /**
     * getStepName(3) returns the widowed label, while 4 returns the empty label.
     */
    public static String getStepName(int num){
        for (MarriageType c : values()) {
            if (num==c.getNum()) {
                return c.getMsg();
            }
        }
        return OTHER_CODE.getMsg();
    }

}
