/*
 * Holds a batch id, a user id and a verification code, all plain strings stored as given; no
 * format or length check is made on the code.
 */
package com.synero.housingsecurity.request;

public class SignUpRevocationRequest {
    /**
     * BatchId : adasdasdsa1231
     * UserId : dasdsadasda1231
     * VerificationCode : dasdsadsa12
     */

    private String BatchId;
    private String UserId;
    /**
     * SignUpSubmissionRequest carries the same field with the same accessors.
     */
    private String VerificationCode;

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
}
