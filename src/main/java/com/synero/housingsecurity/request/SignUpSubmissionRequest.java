/*
 * Holds a batch id, a user id, a verification code and a selected project id, all plain strings
 * that stay null until set and are stored without checks.
 */
package com.synero.housingsecurity.request;

public class SignUpSubmissionRequest {

    /**
     * BatchId : 123jhsdhh1
     * UserId : 这里是UserID
     * SelectedProjectId : dkfhkfhhh
     */

    private String BatchId;
    private String UserId;
    /**
     * Not among the keys in the sample above, yet it has accessors like the others and stays null
     * if never set.
     */
    private String VerificationCode;
    private String SelectedProjectId;

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public String getSelectedProjectId() {
        return SelectedProjectId;
    }

    public void setSelectedProjectId(String selectedProjectId) {
        SelectedProjectId = selectedProjectId;
    }
}
