package com.synero.housingsecurity.request;

/**
 * Loads the primary information for applying with an allowance qualification
 * (ApplyQualificationPrimaryInfo). AllowanceFileId is text.
 */
public class ApplyQualifyInformRequest {

    private String UserId;
    private String AllowanceFileId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAllowanceFileId() {
        return AllowanceFileId;
    }

    public void setAllowanceFileId(String allowanceFileId) {
        AllowanceFileId = allowanceFileId;
    }
}
