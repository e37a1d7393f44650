/*
 * Carries the user and one lessor application id; both are text that starts null and is stored
 * unchecked.
 */
package com.synero.housingsecurity.request;

/**
 * Loads the lessees registered under a lessor application.
 */
public class LessorListRequest {
    private String UserId;
    /**
     * Same pair of fields as LessorInformRequest and HouseCheckRequest.
     */
    private String ApplicationId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }
}
