/*
 * Carries a user id, a repair id, an assessment and a description, all plain strings stored as
 * given and null until set.
 */
package com.synero.housingsecurity.request;

public class RepairFeedbackRequest {
    private String UserId;
    private String RepairId;
    /**
     * Held as free text; no range or set of assessment values is checked here.
     */
    private String Assessment;
    private String Description;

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

    public String getAssessment() {
        return Assessment;
    }

    public void setAssessment(String assessment) {
        Assessment = assessment;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
