/*
 * Holds one allowance detail record for Gson, with each @SerializedName fixing the JSON key that
 * its field binds to instead of relying on the field name. The top level has applicant, region,
 * status and date strings, four boxed Double amounts and two nested lists: FamilyBean for
 * household members and HouseListBean for houses with an area. Gson fills the fields reflectively,
 * and the getters and setters only pass values through, with no parsing or checks.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 补贴详情
 */
public class AllowanceGzfDetailResponse {


    /**
     * The JSON key Register_num differs from the field name RegisterNum, so removing this
     * annotation would leave the field null after Gson parsing; the getter and setter follow the
     * field name.
     */
    @SerializedName("Register_num")
    private String RegisterNum;
    /**
     * These annotations match their field names, but they pin the JSON key, so a field can be
     * renamed in Java without changing the key Gson reads.
     */
    @SerializedName("Bttype")
    private String Bttype;
    @SerializedName("Region")
    private String Region;
    @SerializedName("Applier")
    private String Applier;
    @SerializedName("Street")
    private String Street;
    @SerializedName("Status")
    private String Status;
    @SerializedName("FamType")
    private String FamType;
    @SerializedName("Badroom")
    private String Badroom;
    /**
     * Times are Strings, so whatever date format the JSON uses is kept as text and not validated.
     */
    @SerializedName("ApplyTime")
    private String ApplyTime;
    @SerializedName("IssuingTime")
    private String IssuingTime;
    @SerializedName("ValidTime")
    private String ValidTime;
    @SerializedName("ContractID")
    private String ContractID;
    /**
     * Integral is a String here, so any numeric use needs parsing by the caller.
     */
    @SerializedName("Integral")
    private String Integral;
    /**
     * Boxed Double, so a key missing from the JSON leaves null rather than 0.0, and unboxing that
     * null in arithmetic throws NullPointerException.
     */
    @SerializedName("FamAccount")
    private Double FamAccount;

    @SerializedName("FamAvgAccount")
    private Double FamAvgAccount;

    @SerializedName("FamAvgMonthAccount")
    private Double FamAvgMonthAccount;
    @SerializedName("Famproperty")
    private Double Famproperty;
    /**
     * Null when the key is absent and an empty list for an empty JSON array, so callers should
     * handle both cases before iterating.
     */
    @SerializedName("Family")
    private List<FamilyBean> Family;
    @SerializedName("HouseList")
    private List<HouseListBean> HouseList;

    public String getRegisterNum() {
        return RegisterNum;
    }

    public void setRegisterNum(String RegisterNum) {
        this.RegisterNum = RegisterNum;
    }

    public String getBttype() {
        return Bttype;
    }

    public void setBttype(String Bttype) {
        this.Bttype = Bttype;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String Applier) {
        this.Applier = Applier;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String Street) {
        this.Street = Street;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getFamType() {
        return FamType;
    }

    public void setFamType(String FamType) {
        this.FamType = FamType;
    }

    public String getBadroom() {
        return Badroom;
    }

    public void setBadroom(String Badroom) {
        this.Badroom = Badroom;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String ApplyTime) {
        this.ApplyTime = ApplyTime;
    }

    public String getIssuingTime() {
        return IssuingTime;
    }

    public void setIssuingTime(String IssuingTime) {
        this.IssuingTime = IssuingTime;
    }

    public String getValidTime() {
        return ValidTime;
    }

    public void setValidTime(String ValidTime) {
        this.ValidTime = ValidTime;
    }

    public String getContractID() {
        return ContractID;
    }

    public void setContractID(String ContractID) {
        this.ContractID = ContractID;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    public Double getFamAccount() {
        return FamAccount;
    }

    public void setFamAccount(Double FamAccount) {
        this.FamAccount = FamAccount;
    }

    public Double getFamAvgAccount() {
        return FamAvgAccount;
    }

    public void setFamAvgAccount(Double FamAvgAccount) {
        this.FamAvgAccount = FamAvgAccount;
    }

    public Double getFamAvgMonthAccount() {
        return FamAvgMonthAccount;
    }

    public void setFamAvgMonthAccount(Double FamAvgMonthAccount) {
        this.FamAvgMonthAccount = FamAvgMonthAccount;
    }

    public Double getFamproperty() {
        return Famproperty;
    }

    public void setFamproperty(Double Famproperty) {
        this.Famproperty = Famproperty;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<FamilyBean> getFamily() {
        return Family;
    }

    public void setFamily(List<FamilyBean> Family) {
        this.Family = Family;
    }

    public List<HouseListBean> getHouseList() {
        return HouseList;
    }

    public void setHouseList(List<HouseListBean> HouseList) {
        this.HouseList = HouseList;
    }

    /**
     * One household member; HasAllowance is a String, so it holds whatever text the JSON sends and
     * is not mapped to a boolean.
     */
    public static class FamilyBean {

        @SerializedName("Name")
        private String Name;
        @SerializedName("Relation")
        private String Relation;
        @SerializedName("HasAllowance")
        private String HasAllowance;
        @SerializedName("IdCard")
        private String IdCard;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getRelation() {
            return Relation;
        }

        public void setRelation(String Relation) {
            this.Relation = Relation;
        }

        public String getHasAllowance() {
            return HasAllowance;
        }

        public void setHasAllowance(String HasAllowance) {
            this.HasAllowance = HasAllowance;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }
    }

    /**
     * One house entry; RecognizedArea is a boxed Double and stays null when its key is missing.
     */
    public static class HouseListBean {

        @SerializedName("Address")
        private String Address;
        @SerializedName("RecognizedArea")
        private Double RecognizedArea;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        /**
         * May return null, unlike a primitive getter, so callers summing areas must guard each
         * entry.
         */
        public Double getRecognizedArea() {
            return RecognizedArea;
        }

        public void setRecognizedArea(Double RecognizedArea) {
            this.RecognizedArea = RecognizedArea;
        }
    }
}
