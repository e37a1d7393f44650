/*
 * A request bean for the user, the new number and its SMS code, serialized by Gson with the field
 * names as keys.
 */
package com.synero.housingsecurity.request;

/**
 * New mobile number for the user, confirmed by the SMS code sent to it.
 */
public class ChangeMobileNumberRequest {
    private String UserId;
    private String MobileNumber;
    /**
     * All three fields are Strings, so with Gson's defaults any field left null is dropped from
     * the JSON instead of being sent empty.
     */
    private String VerificationCode;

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

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String VerificationCode) {
        this.VerificationCode = VerificationCode;
    }
}
