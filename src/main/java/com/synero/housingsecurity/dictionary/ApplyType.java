/*
 * Numbers the application steps 1 to 15 and pairs each with its display title, with OTHER_CODE
 * (-1, empty title) as the fallback. getByValue and getStepNum both map a number to its constant,
 * and getStepName maps a number to its title. Each lookup scans values() in declaration order and
 * returns the first match.
 */
package com.synero.housingsecurity.dictionary;

public enum ApplyType {

    OTHER_CODE(-1, ""),
    IDCARD(1, "申请人信息填报"),
    MARRIAGE(2, "婚姻信息填报"),
    PARENTS(3, "父母信息填报"),
    CHILDREN(4, "未婚子女申报"),
    HOUSE(5, "现居住房屋填报"),
    CONFRIM(6, "申请确认"),
    INFORM(7, "申请信息完善"),
    AGREEMENT(8, "阅读协议"),
    PROPERTY(9, "上传收入财产证明"),
    GUARNTEE(10, "担保信息"),
    RECEIVE(11, "取件方式"),
    ALLOWANCE(12,"低保"),
    AUTHENTIC(13,"实人认证"),
    GIVEUP(14,"放弃申请"),
    FAMILY(15,"家庭成员");

    private int num;
    private String msg;

    ApplyType(int num, String msg) {
        this.num = num;
        this.msg = msg;
    }

    public int getNum() {
        return num;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * For example, getByValue(5) returns HOUSE, while 0 or 16 match nothing and return OTHER_CODE;
     * -1 also returns OTHER_CODE, by matching it directly.
     */
    public static ApplyType getByValue(int id) {
        for (ApplyType c : values()) {
            if (c.getNum() == id) {
                return c;
            }
        }
        return OTHER_CODE;
    }

    /**
     * Gives the same result as getByValue for every input.
     */
    public static ApplyType getStepNum(int id){
        for (ApplyType c : values()) {
            if (id==c.getNum()) {
                return c;
            }
        }
        return OTHER_CODE;
    }

    public static String getStepName(int num){
        for (ApplyType c : values()) {
            if (num==c.getNum()) {
                return c.getMsg();
            }
        }
        // An unknown step number yields the empty title.
        return OTHER_CODE.getMsg();
    }
}
