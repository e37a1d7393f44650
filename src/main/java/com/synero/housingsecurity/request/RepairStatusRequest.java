/*
 * Carries the user and a repair id for loading the repair status options.
 */
package com.synero.housingsecurity.request;

/**
 * Loads the repair status options (RepairStatus).
 */
public class RepairStatusRequest {

    private String UserId;
    /**
     * Kept as text; null if it is never set.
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
