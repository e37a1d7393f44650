package com.synero.housingsecurity.request;

/**
 * Asks whether the user may change the bank card. Callers send SourceType 0.
 */
public class ChangeBankCheckRequest {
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
