/*
 * Has no UserId field, so the user is named only by IdCard and MobileNumber, with VerificationCode
 * as the SMS proof.
 */
package com.synero.housingsecurity.request;

/**
 * Password reset with id card, mobile number and SMS code. Password carries the new MD5 hash.
 */
public class ForgetPasswordRequest {
    private String IdCard;
    private String MobileNumber;
    /**
     * Only text is stored; hashing is left to the caller, and setters do not check length or
     * format.
     */
    private String Password;
    private String VerificationCode;

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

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

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String VerificationCode) {
        this.VerificationCode = VerificationCode;
    }
}
