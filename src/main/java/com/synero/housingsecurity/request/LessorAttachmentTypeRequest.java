/*
 * Carries the user, an application id and an application type; the type is what selects the
 * attachment list, so changing it changes which types come back.
 */
package com.synero.housingsecurity.request;

/**
 * Loads the attachment types an application of the given type must carry.
 */
public class LessorAttachmentTypeRequest {
    private String UserId;
    private String ApplicationId;
    /**
     * Text, stored without checking against any set of known types.
     */
    private String ApplicationType;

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

    public String getApplicationType() {
        return ApplicationType;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
    }
}
