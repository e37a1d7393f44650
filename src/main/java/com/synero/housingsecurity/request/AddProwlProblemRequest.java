/*
 * Request bean describing a problem record. It holds a user id, integer ids for theme, project,
 * item, record and DescoreStand, a description, a building file id and an attached image string.
 * Setters store values unchanged and getters return them.
 */
package com.synero.housingsecurity.request;

public class AddProwlProblemRequest {

    /**
     * UserId : 0
     * ExamThemeId : 1
     * ExamProjectId : 9
     * ExamItemId : 7
     * DescoreStandId : 4
     * RoundDescribe : 环境脏乱差
     * BuildFileId : w082710
     * AttachImg64 : sadfasdfasdf
     */

    private String UserId;
    private int ExamThemeId;
    private int ExamProjectId;
    private int ExamItemId;
    /**
     * ExamRecordId does not appear in the sample block above, and its accessors are declared in
     * the middle of the fields. Like the other int ids, it reads as 0 when never set.
     */
    private int ExamRecordId;

    public int getExamRecordId() {
        return ExamRecordId;
    }

    public void setExamRecordId(int examRecordId) {
        ExamRecordId = examRecordId;
    }

    private int DescoreStandId;
    /**
     * Free text, stored with no length or content check.
     */
    private String RoundDescribe;
    private String BuildFileId;
    /**
     * The attachment is a plain string, and this bean does no encoding, so whatever the caller
     * sets is sent as is.
     */
    private String AttachImg64;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getExamThemeId() {
        return ExamThemeId;
    }

    public void setExamThemeId(int examThemeId) {
        ExamThemeId = examThemeId;
    }

    public int getExamProjectId() {
        return ExamProjectId;
    }

    public void setExamProjectId(int examProjectId) {
        ExamProjectId = examProjectId;
    }

    public int getExamItemId() {
        return ExamItemId;
    }

    public void setExamItemId(int examItemId) {
        ExamItemId = examItemId;
    }

    public int getDescoreStandId() {
        return DescoreStandId;
    }

    public void setDescoreStandId(int descoreStandId) {
        DescoreStandId = descoreStandId;
    }

    public String getRoundDescribe() {
        return RoundDescribe;
    }

    public void setRoundDescribe(String roundDescribe) {
        RoundDescribe = roundDescribe;
    }

    public String getBuildFileId() {
        return BuildFileId;
    }

    public void setBuildFileId(String buildFileId) {
        BuildFileId = buildFileId;
    }

    public String getAttachImg64() {
        return AttachImg64;
    }

    public void setAttachImg64(String attachImg64) {
        AttachImg64 = attachImg64;
    }
}
