/*
 * Maps the string codes "0" to "2" to labels for the current housing situation, with OTHER_CODE
 * ("-1", empty label) as the fallback. getByValue and getStepName look up by code, and getStepNum
 * looks up by label and returns the code.
 */
package com.synero.housingsecurity.dictionary;

public enum ConditionType {

    OTHER_CODE("-1", ""),
    UNMARRIED("0", "本人或配偶名下的住房"),
    MARRIED("1", "寄住在他人房屋内"),
    DIVORCE("2", "在外租房");

    private String num;
    private String msg;

    ConditionType(String num, String msg) {
        this.num = num;
        this.msg = msg;
    }

    public String getNum() {
        return num;
    }

    public String getMsg() {
        return msg;
    }


    public static ConditionType getByValue(String id) {
        for (ConditionType c : values()) {
            // The stored code is the receiver, so a null id simply matches nothing and returns
            // OTHER_CODE.
            if (c.getNum().equals(id)) {
                return c;
            }
        }
        return OTHER_CODE;
    }

    public static String getStepNum(String msg){
        for (ConditionType c : values()) {
            // Here the argument is the receiver, so a null msg throws NullPointerException; the
            // DIVORCE label returns "2", and an unknown label returns "-1".
            if (msg.equals(c.getMsg())) {
                return c.getNum();
            }
        }
        return OTHER_CODE.getNum();
    }

    public static String getStepName(String num){
        for (ConditionType c : values()) {
            // A null code throws NullPointerException here; an unknown code yields the empty
            // label.
            if (num.equals(c.getNum())) {
                return c.getMsg();
            }
        }
        return OTHER_CODE.getMsg();
    }
}
