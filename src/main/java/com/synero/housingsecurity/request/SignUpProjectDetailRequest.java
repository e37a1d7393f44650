/*
 * Adds a PrhProjectId to the batch id and user id pair used by the other sign-up requests; all
 * three are plain strings with no checks, null until set.
 */
package com.synero.housingsecurity.request;

public class SignUpProjectDetailRequest {

    /**
     * PrhProjectId : dkfsdf
     * BatchId : 1231231asdasdassd
     * UserId : sssd
     */

    private String PrhProjectId;
    private String BatchId;
    private String UserId;

    public String getPrhProjectId() {
        return PrhProjectId;
    }

    public void setPrhProjectId(String prhProjectId) {
        PrhProjectId = prhProjectId;
    }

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
