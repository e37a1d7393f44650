/*
 * Holds one sign-up record's summary as plain strings plus one boolean. Each accessor only reads
 * or writes a single field, and nothing is computed. The boolean has two pairs of accessors over
 * the same field, so either pair sees changes made through the other.
 */
package com.synero.housingsecurity.response;

public class SignUpMyDetailResponse {


    /**
     * RegisterType :
     * TotalIntegral :
     * IsRevocable : true
     * ProjectName : 周家嘴,康顺西路555弄
     * HouseType : 公共租赁房
     * SignUpDate : 17-09-20
     * BatchName : 公共租赁房申请
     */

    private String RegisterType;
    /**
     * Kept as text and never parsed here, so an empty value stays empty rather than becoming zero.
     */
    private String TotalIntegral;
    /**
     * Primitive boolean, so it reads false whenever nothing has set it.
     */
    private boolean IsRevocable;
    private String ProjectName;
    private String HouseType;
    private String SignUpDate;
    private String BatchName;

    public String getRegisterType() {
        return RegisterType;
    }

    public void setRegisterType(String RegisterType) {
        this.RegisterType = RegisterType;
    }

    public String getTotalIntegral() {
        return TotalIntegral;
    }

    public void setTotalIntegral(String TotalIntegral) {
        this.TotalIntegral = TotalIntegral;
    }

    /**
     * Reads the same IsRevocable field as isIsRevocable. setRevocable and setIsRevocable are
     * likewise interchangeable.
     */
    public boolean isRevocable() {
        return IsRevocable;
    }

    public void setRevocable(boolean revocable) {
        IsRevocable = revocable;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public String getSignUpDate() {
        return SignUpDate;
    }

    public void setSignUpDate(String SignUpDate) {
        this.SignUpDate = SignUpDate;
    }

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String BatchName) {
        this.BatchName = BatchName;
    }

    public boolean isIsRevocable() {
        return IsRevocable;
    }

    public void setIsRevocable(boolean IsRevocable) {
        this.IsRevocable = IsRevocable;
    }
}
