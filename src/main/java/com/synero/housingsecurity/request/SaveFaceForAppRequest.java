package com.synero.housingsecurity.request;

/**
 * Stores a face image, as Base64 text, with the change-card record ID.
 */
public class SaveFaceForAppRequest {
    private String UserId;
    private String ID;
    private String Base64;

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

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }
}
