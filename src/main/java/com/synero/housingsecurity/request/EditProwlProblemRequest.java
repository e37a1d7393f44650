/*
 * Request bean for a problem record. It has the same fields as AddProwlProblemRequest except that
 * it adds ProblemItemId and drops ExamRecordId. Every setter stores its argument unchanged.
 */
package com.synero.housingsecurity.request;

public class EditProwlProblemRequest {

    /**
     * UserId : 0
     * ProblemItemId : 1
     * ExamThemeId : 1
     * ExamProjectId : 9
     * ExamItemId : 7
     * DescoreStandId : 4
     * RoundDescribe : 环境脏乱差
     * BuildFileId : w082710
     * AttachImg64 : sadfasdfasdf
     */

    private String UserId;
    /**
     * ProblemItemId is the one field that sets this bean apart from AddProwlProblemRequest, apart
     * from the missing ExamRecordId.
     */
    private int ProblemItemId;
    /**
     * All ids are ints, so any id left unset reads and is sent as 0, and a receiver cannot tell
     * that apart from an explicit 0.
     */
    private int ExamThemeId;
    private int ExamProjectId;
    private int ExamItemId;
    private int DescoreStandId;
    /**
     * Free text, stored with no length or content check.
     */
    private String RoundDescribe;
    private String BuildFileId;
    /**
     * Stored as given, with no encoding or size check in this bean.
     */
    private String AttachImg64;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getProblemItemId() {
        return ProblemItemId;
    }

    public void setProblemItemId(int problemItemId) {
        ProblemItemId = problemItemId;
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
