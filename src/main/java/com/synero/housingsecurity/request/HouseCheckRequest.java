package com.synero.housingsecurity.request;

/**
 * Asks the server to check the house of a lessor application before it is signed.
 */
public class HouseCheckRequest {
    private String UserId;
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
