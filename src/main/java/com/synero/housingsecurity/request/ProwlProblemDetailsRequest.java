/*
 * Pairs the user with one problem item id so that the details of that single item can be loaded.
 */
package com.synero.housingsecurity.request;

/**
 * Asks for the details of one recorded problem item.
 */
public class ProwlProblemDetailsRequest {

    private String UserId;
    /**
     * An int, so it is 0 until set and is sent as a number.
     */
    private int ProblemItemId;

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
}
