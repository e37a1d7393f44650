/*
 * Holds a batch id and a user id as plain strings stored without checks; the same pair appears in
 * the other sign-up requests with no shared base type.
 */
package com.synero.housingsecurity.request;

public class SignUpDeclarationRequest {

    /**
     * BatchId : asdasdsadasdasdasd12312
     * UserId : asdasdsadasdasdasd123133232321
     */

    private String BatchId;
    private String UserId;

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
}
