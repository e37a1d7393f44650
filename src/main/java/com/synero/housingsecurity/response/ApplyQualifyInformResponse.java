/*
 * Holds three Strings, B_ID, BT_FILE_ID and BT_REGISTER_NUM, each with a plain getter and setter
 * and no checks.
 */
package com.synero.housingsecurity.response;

public class ApplyQualifyInformResponse {


    private String B_ID;
    private String BT_FILE_ID;
    private String BT_REGISTER_NUM;


    public String getBT_REGISTER_NUM() {
        return BT_REGISTER_NUM;
    }

    public void setBT_REGISTER_NUM(String BT_REGISTER_NUM) {
        this.BT_REGISTER_NUM = BT_REGISTER_NUM;
    }

    public String getBT_FILE_ID() {
        return BT_FILE_ID;
    }

    public void setBT_FILE_ID(String BT_FILE_ID) {
        this.BT_FILE_ID = BT_FILE_ID;
    }


    public String getB_ID() {
        return B_ID;
    }

    /**
     * The parameter b_ID differs in case, so the bare name B_ID assigns the field.
     */
    public void setB_ID(String b_ID) {
        B_ID = b_ID;
    }
}
