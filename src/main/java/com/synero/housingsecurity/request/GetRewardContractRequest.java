package com.synero.housingsecurity.request;

/**
 * Fetches the user's rental contracts for a reward application. Callers send SourceType 0.
 */
public class GetRewardContractRequest {
    private String UserId;
    private int SourceType;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }
}
