package com.synero.housingsecurity.request;

/**
 * Starts a sign-up that waits for the family's signatures (SignUpSubmissionWating).
 * SelectedProjectId is the project picked from the option list.
 */
public class SignUpSubmissionWatingRequest {

    private String UserId;
    private String BatchId;
    private String SelectedProjectId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getSelectedProjectId() {
        return SelectedProjectId;
    }

    public void setSelectedProjectId(String selectedProjectId) {
        SelectedProjectId = selectedProjectId;
    }
}
