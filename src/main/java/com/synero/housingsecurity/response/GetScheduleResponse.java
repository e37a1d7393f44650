/*
 * Carries a file id, a register number, and a sign status with its display text, all as plain
 * Strings with no annotations, so a mapper that binds by field name needs keys spelled exactly
 * like the fields.
 */
package com.synero.housingsecurity.response;

public class GetScheduleResponse {

    private String FileId;
    private String RegisterNum;
    private String SignStatus;

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public String getRegisterNum() {
        return RegisterNum;
    }

    public void setRegisterNum(String registerNum) {
        RegisterNum = registerNum;
    }

    public String getSignStatus() {
        return SignStatus;
    }

    public void setSignStatus(String signStatus) {
        SignStatus = signStatus;
    }

    public String getSignStatusTxt() {
        return SignStatusTxt;
    }

    public void setSignStatusTxt(String signStatusTxt) {
        SignStatusTxt = signStatusTxt;
    }

    /**
     * Declared after the accessors; Java lets a field appear anywhere in the class, so its place
     * has no effect on the getter above.
     */
    private String SignStatusTxt;

}
