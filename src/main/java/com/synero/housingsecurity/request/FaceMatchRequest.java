/*
 * Request bean holding a user id, an image string, an application id and an application type, all
 * strings stored unchanged.
 */
package com.synero.housingsecurity.request;

public class FaceMatchRequest {
    private String UserId;
    /**
     * The image text is held as is, so a large encoded picture stays in memory for as long as this
     * request object is reachable.
     */
    private String ImageBase64;
    private String ApplicationId;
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

    public String getImageBase64() {
        return ImageBase64;
    }

    public void setImageBase64(String imageBase64) {
        ImageBase64 = imageBase64;
    }

    public String getApplicationType() {
        return ApplicationType;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
    }
}
