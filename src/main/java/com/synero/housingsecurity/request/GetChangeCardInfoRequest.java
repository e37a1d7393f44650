/*
 * Carries the user and the record ID as text; setters assign through this because the parameters
 * share the field names.
 */
package com.synero.housingsecurity.request;

/**
 * Fetches the change-card record ID of the user.
 */
public class GetChangeCardInfoRequest {
    private String UserId;
    private String ID;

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
}
