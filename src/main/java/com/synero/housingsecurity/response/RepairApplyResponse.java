/*
 * Holds the single id string returned for a repair application; it stays null until set.
 */
package com.synero.housingsecurity.response;

public class RepairApplyResponse {
    private String RepairId;

    public String getRepairId() {
        return RepairId;
    }

    public void setRepairId(String RepairId) {
        this.RepairId = RepairId;
    }
}
