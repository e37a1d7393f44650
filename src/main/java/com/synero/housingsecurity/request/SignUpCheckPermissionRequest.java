/*
 * Pairs a batch id with a user id, both plain strings null until set; several other sign-up
 * requests hold the same two fields.
 */
package com.synero.housingsecurity.request;

public class SignUpCheckPermissionRequest {
    /**
     * BatchId : 这里是BatchId
     * UserId : 这里是UserId12312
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
