package com.synero.housingsecurity.request;

/**
 * Asks for the problem tree of one inspection record; also used for its history list.
 */
public class ProwlProblemListRequest {

    private String UserId;
    private int ExamRecordId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getExamRecordId() {
        return ExamRecordId;
    }

    public void setExamRecordId(int examRecordId) {
        ExamRecordId = examRecordId;
    }
}
