/*
 * Maps string codes to the upload categories of a rental subsidy filing: the lessor's and lessee's
 * ID cards, property deeds, face images and the payout card. OTHER_CODE ("-1", empty) is the
 * fallback. getByValue and getStepNum both look up by code, and getStepName returns the label for
 * a code.
 */
package com.synero.housingsecurity.dictionary;

import java.io.Serializable;

public enum LessorFile implements Serializable {

    OTHER_CODE("-1", ""),
    LESSOR_IDCARD("138", "身份证"),
    CREDIT_CARD("200", "补贴领取卡面或存折"),
    LESSOR_PREMISES("201", "出租房房本"),
    LESSEE_PREMISES("202", "他处住房房本"),
    LESSOR_FACE("203", "出租人人脸识别图片"),
    LESSEE_IDCARD("27", "身份证"),
    LESSEE_FCAE("204", "承租人人脸识别图片");

    private String num;
    private String msg;

    LessorFile(String num, String msg) {
        this.num = num;
        this.msg = msg;
    }

    public String getNum() {
        return num;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * A null or unknown id returns OTHER_CODE, since equals on the stored code is then false.
     */
    public static LessorFile getByValue(String id) {
        for (LessorFile c : values()) {
            if (c.getNum().equals(id)) {
                return c;
            }
        }
        return OTHER_CODE;
    }

    /**
     * Despite the parameter name, msg is compared with codes, not labels: "203" returns
     * LESSOR_FACE, and passing a label returns OTHER_CODE.
     */
    public static LessorFile getStepNum(String msg){
        for (LessorFile c : values()) {
            if (msg.equals(c.getNum())) {
                return c;
            }
        }
        return OTHER_CODE;
    }

    /**
     * LESSOR_IDCARD and LESSEE_IDCARD share one label, so only their codes, "138" and "27", tell
     * them apart.
     */
    public static String getStepName(String num){
        for (LessorFile c : values()) {
            if (num.equals(c.getNum())) {
                return c.getMsg();
            }
        }
        return OTHER_CODE.getMsg();
    }
}
