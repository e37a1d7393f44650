/*
 * Collects the registration form: mobile number, applicant name, password hash, id card number and
 * SMS code. Each is a text field set and read through its own accessor, with no checks here.
 */
package com.synero.housingsecurity.request;

/**
 * Registration of a new user. Password carries the MD5 hash; VerificationCode is the SMS code.
 */
public class RegisterRequest {
    private String MobileNumber;
    /**
     * Name of the person registering.
     */
    private String Applier;
    /**
     * Holds the MD5 hash rather than the typed password, so whatever fills it hashes first.
     */
    private String Password;
    private String IdCard;
    /**
     * Kept as text like the other fields, and null until set.
     */
    private String VerificationCode;

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String Applier) {
        this.Applier = Applier;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String VerificationCode) {
        this.VerificationCode = VerificationCode;
    }
}
