/*
 * Bundles the user id with the new mobile number and user name, each held in a text field with a
 * getter and setter.
 */
package com.synero.housingsecurity.request;

/**
 * New name and mobile number of the user.
 */
public class UpdateRegisterInfoRequest {
    private String UserId;
    /**
     * Both new values stay null until set, and nothing here checks the number's format or the
     * name's length.
     */
    private String MobileNumber;
    private String UserName;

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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
