package com.synero.housingsecurity.request;

/**
 * Submits an inspection record, after which its problems can no longer be edited.
 */
public class SubmitProwlRequest {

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
