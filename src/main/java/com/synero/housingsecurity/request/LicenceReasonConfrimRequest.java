/*
 * Carries a user id, a file id, a code string and two further string fields, all stored as given
 * with no parsing.
 */
package com.synero.housingsecurity.request;

public class LicenceReasonConfrimRequest {

    /**
     * fileId : 物业档案Id
     * normCodeList : 原因代码
     * judge : TRUE
     * memo : FALSE
     */

    private String UserId;
    private String fileId;
    /**
     * Stored as one String rather than a collection.
     */
    private String normCodeList;
    /**
     * Held as a String, not a boolean, so a value such as TRUE is stored and returned verbatim
     * with no case or format check.
     */
    private String judge;
    private String memo;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getNormCodeList() {
        return normCodeList;
    }

    public void setNormCodeList(String normCodeList) {
        this.normCodeList = normCodeList;
    }

    public String getJudge() {
        return judge;
    }

    public void setJudge(String judge) {
        this.judge = judge;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
