/*
 * Carries the user, the application and the id card number of the lessee chosen for it.
 */
package com.synero.housingsecurity.request;

/**
 * Saves the lessee chosen for an application, by id card number.
 */
public class SaveLessorIdCardRequest {
    private String UserId;
    private String ApplicationId;
    /**
     * The lessee's id card number, kept as text and null until set.
     */
    private String LesseeIdCard;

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

    public String getLesseeIdCard() {
        return LesseeIdCard;
    }

    public void setLesseeIdCard(String lesseeIdCard) {
        LesseeIdCard = lesseeIdCard;
    }
}
