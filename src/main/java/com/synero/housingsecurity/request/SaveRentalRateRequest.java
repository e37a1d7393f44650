/*
 * Carries the user, an inspection record id and the rent-collection rate to store for that record.
 */
package com.synero.housingsecurity.request;

/**
 * Stores the rent-collection rate of one inspection record, as text such as "85.50".
 */
public class SaveRentalRateRequest {

    private String UserId;
    /**
     * An int, so it is 0 until set and is sent as a number.
     */
    private int ExamRecordId;
    /**
     * Text, so the caller sets the precision: "85.50" is sent as written, not as the number 85.5.
     */
    private String RentCollectionRate;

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

    public String getRentCollectionRate() {
        return RentCollectionRate;
    }

    public void setRentCollectionRate(String rentCollectionRate) {
        RentCollectionRate = rentCollectionRate;
    }
}
