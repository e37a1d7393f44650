/*
 * Request body carrying a user id, an application id, an application type and one Base64 string;
 * it stores only what its setters receive, has no defaults and leaves unset fields null.
 */
package com.synero.housingsecurity.request;

public class UploadSignatureRequest {


    private String UserId;
    private String ApplicationId;
    private String ImageBase64;
    private String ApplicationType;
    public String getUserId() {
        return UserId;
    }

    /**
     * The lowercase parameter lets the bare name UserId mean the field, as in the other setters of
     * this class.
     */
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
