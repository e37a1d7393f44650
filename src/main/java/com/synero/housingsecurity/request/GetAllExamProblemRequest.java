package com.synero.housingsecurity.request;

/**
 * Asks for the problems (descore standards) of one exam item.
 */
public class GetAllExamProblemRequest {

    private String UserId;
    private int ExamItemId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getExamItemId() {
        return ExamItemId;
    }

    public void setExamItemId(int examItemId) {
        ExamItemId = examItemId;
    }
}
