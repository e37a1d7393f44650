/*
 * Names the user and the sign-up batch whose projects are listed.
 */
package com.synero.housingsecurity.request;

/**
 * Loads the projects of one sign-up batch (SignUpProjectList).
 */
public class SignUpProjectListRequest {

    private String UserId;
    /**
     * Batch id as text; null if never set.
     */
    private String BatchId;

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
}
