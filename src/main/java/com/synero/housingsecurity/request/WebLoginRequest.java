package com.synero.housingsecurity.request;

/**
 * Confirms a web login: UUID comes from the scanned QR code, USER_ID is the worker id.
 */
public class WebLoginRequest {
    private String UUID;
    private String USER_ID;

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
