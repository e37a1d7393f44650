/*
 * Carries the user and one int exam project id; an unset ExamProjectId holds 0.
 */
package com.synero.housingsecurity.request;

/**
 * Asks for the exam items of one exam project.
 */
public class GetAllExamItemRequest {

    private String UserId;
    /**
     * Setters store it without range checks, so negative ids pass through.
     */
    private int ExamProjectId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getExamProjectId() {
        return ExamProjectId;
    }

    public void setExamProjectId(int examProjectId) {
        ExamProjectId = examProjectId;
    }
}
