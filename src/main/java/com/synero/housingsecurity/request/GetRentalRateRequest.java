package com.synero.housingsecurity.request;

/**
 * Asks for the rent-collection rate stored for one inspection record.
 */
public class GetRentalRateRequest {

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
