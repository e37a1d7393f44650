/*
 * Carries the user and the problem item id for one delete; no file or record id scopes the item.
 */
package com.synero.housingsecurity.request;

/**
 * Deletes one recorded problem item.
 */
public class DelProwlProblemRequest {

    private String UserId;
    /**
     * An int that holds 0 until set.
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
