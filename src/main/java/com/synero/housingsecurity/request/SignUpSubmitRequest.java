package com.synero.housingsecurity.request;

/**
 * Submits a sign-up once every family member has signed (SignUpSubmissionWatingSubmit).
 */
public class SignUpSubmitRequest {

    private String UserId;
    private String PrhProjectId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPrhProjectId() {
        return PrhProjectId;
    }

    public void setPrhProjectId(String prhProjectId) {
        PrhProjectId = prhProjectId;
    }
}
