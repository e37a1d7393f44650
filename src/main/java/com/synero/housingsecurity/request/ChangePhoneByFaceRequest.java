package com.synero.housingsecurity.request;

/**
 * New mobile number for the user after a face check; no SMS code is sent.
 */
public class ChangePhoneByFaceRequest {
    private String UserId;
    private String MobileNumber;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }
}
