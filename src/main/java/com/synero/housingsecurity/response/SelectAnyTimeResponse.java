/*
 * Holds one check record as ten independent String fields, each with a getter and a setter.
 * Nothing parses, validates or links the values, and every field stays null until its setter runs
 * or a mapper fills it.
 */
package com.synero.housingsecurity.response;

public class SelectAnyTimeResponse {


    /**
     * RefusedNote : 
     * SignedDpmt : 
     * ApplyTimesPerDay : 
     * CheckStatus : 
     * Applier : 
     * RegisterNumber : 
     * CheckTime : 
     * ExpireTime : 
     * RefuseReason : 
     * SignedDepartment : 
     */

    private String RefusedNote;
    /**
     * SignedDpmt and SignedDepartment are separate fields with separate accessors. Writing one
     * never updates the other, so a caller must read whichever one was actually populated.
     */
    private String SignedDpmt;
    /**
     * Held as text, so a caller that wants a number must parse it and handle null, empty or
     * non-numeric input itself.
     */
    private String ApplyTimesPerDay;
    private String CheckStatus;
    private String Applier;
    private String RegisterNumber;
    /**
     * CheckTime and ExpireTime are unparsed strings, so comparing expiry against check time
     * requires parsing both first.
     */
    private String CheckTime;
    private String ExpireTime;
    /**
     * Independent of RefusedNote, in the same way as the two department fields.
     */
    private String RefuseReason;
    private String SignedDepartment;

    public String getRefusedNote() {
        return RefusedNote;
    }

    public void setRefusedNote(String RefusedNote) {
        this.RefusedNote = RefusedNote;
    }

    public String getSignedDpmt() {
        return SignedDpmt;
    }

    public void setSignedDpmt(String SignedDpmt) {
        this.SignedDpmt = SignedDpmt;
    }

    public String getApplyTimesPerDay() {
        return ApplyTimesPerDay;
    }

    public void setApplyTimesPerDay(String ApplyTimesPerDay) {
        this.ApplyTimesPerDay = ApplyTimesPerDay;
    }

    public String getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(String CheckStatus) {
        this.CheckStatus = CheckStatus;
    }

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String Applier) {
        this.Applier = Applier;
    }

    public String getRegisterNumber() {
        return RegisterNumber;
    }

    public void setRegisterNumber(String RegisterNumber) {
        this.RegisterNumber = RegisterNumber;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String CheckTime) {
        this.CheckTime = CheckTime;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String ExpireTime) {
        this.ExpireTime = ExpireTime;
    }

    public String getRefuseReason() {
        return RefuseReason;
    }

    public void setRefuseReason(String RefuseReason) {
        this.RefuseReason = RefuseReason;
    }

    public String getSignedDepartment() {
        return SignedDepartment;
    }

    public void setSignedDepartment(String SignedDepartment) {
        this.SignedDepartment = SignedDepartment;
    }
}
