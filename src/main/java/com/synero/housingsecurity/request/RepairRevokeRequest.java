/*
 * Names the user and the repair application to revoke.
 */
package com.synero.housingsecurity.request;

/**
 * Revokes one repair application (RepairRevocation).
 */
public class RepairRevokeRequest {

    private String UserId;
    /**
     * The repair id as text, the same form RepairDetailsRequest uses; it is null if never set.
     */
    private String RepairId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRepairId() {
        return RepairId;
    }

    public void setRepairId(String repairId) {
        RepairId = repairId;
    }
}
