package com.synero.housingsecurity.request;

/**
 * Login by mobile number. Callers put the MD5 hash of the password, not the plain text.
 */
public class LoginRequest {
    private String MobileNumber;
    private String Password;

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }
}
