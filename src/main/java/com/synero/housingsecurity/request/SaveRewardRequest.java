/*
 * Carries the user, the record applying for a reward and the chosen reward file.
 */
package com.synero.housingsecurity.request;

/**
 * Saves a reward application for record ID with the chosen reward file.
 */
public class SaveRewardRequest {
    private String UserId;
    /**
     * Record id as text; null until set.
     */
    private String ID;
    /**
     * Id of the chosen reward file, also text.
     */
    private String RewardFileId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRewardFileId() {
        return RewardFileId;
    }

    public void setRewardFileId(String RewardFileId) {
        this.RewardFileId = RewardFileId;
    }
}
