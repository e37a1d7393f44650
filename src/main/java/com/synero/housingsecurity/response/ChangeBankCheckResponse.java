package com.synero.housingsecurity.response;

/**
 * Result of the change-card check: the id of the change-card record to open.
 */
public class ChangeBankCheckResponse {
    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
