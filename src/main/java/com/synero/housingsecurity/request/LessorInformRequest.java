package com.synero.housingsecurity.request;

/**
 * Loads the lessor's saved application data (lessee id card, bank account, own-receipt flag).
 */
public class LessorInformRequest {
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
