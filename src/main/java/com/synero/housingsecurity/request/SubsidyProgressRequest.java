/*
 * Carries only the UserId for a subsidy progress request; unset, it is null.
 */
package com.synero.housingsecurity.request;

public class SubsidyProgressRequest {

    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
