/*
 * Request bean holding a user id, an integer ExamThemeId and an ExamRecordId string.
 */
package com.synero.housingsecurity.request;

public class GetAllExamProjectRequest {

    /**
     * UserId : 0
     * ExamThemeId : 1
     */

    private String UserId;
    private int ExamThemeId;
    /**
     * ExamRecordId is a String here but an int in AddProwlProblemRequest, so a value moved between
     * the two must be converted, for example 12 to "12".
     */
    private String ExamRecordId;



    public String getExamRecordId() {
        return ExamRecordId;
    }

    public void setExamRecordId(String examRecordId) {
        ExamRecordId = examRecordId;
    }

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
}
