/*
 * Carries one house record of an application file: its place, area, nature, owner, the applicant's
 * relation to it, its living condition and certificate number, plus two flags. Setters store each
 * value as given with no parsing, so Area and the flags are not checked as numbers here.
 */
package com.synero.housingsecurity.request;

/**
 * Confirms the applicant's current housing (ConfirmApplicantNowHousingInfo). File_Id is sent
 * as a number; every other value is text, including the "0"/"1" flags Is_Living and Is_Self
 * and an empty Id for a new house.
 */
public class LodgingConfrimRequest {

    private String UserId;
    private int File_Id;
    private String Address;
    /**
     * Text, so a decimal area keeps whatever format the caller gives.
     */
    private String Area;
    private String House_Natural;
    /**
     * Text "0" or "1", not a boolean; a boolean field would serialize as true or false instead.
     */
    private String Is_Living;
    private String Relation;
    private String Owner;
    private String LivingCondition;
    private String CertificateNo;
    /**
     * Starts null; a new house is sent with empty text here, which is not the same value as null.
     */
    private String Id;
    /**
     * Another "0"/"1" text flag, separate from Is_Living.
     */
    private String Is_Self;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(int file_Id) {
        File_Id = file_Id;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getHouse_Natural() {
        return House_Natural;
    }

    public void setHouse_Natural(String house_Natural) {
        House_Natural = house_Natural;
    }

    public String getIs_Living() {
        return Is_Living;
    }

    public void setIs_Living(String is_Living) {
        Is_Living = is_Living;
    }

    public String getRelation() {
        return Relation;
    }

    public void setRelation(String relation) {
        Relation = relation;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public String getLivingCondition() {
        return LivingCondition;
    }

    public void setLivingCondition(String livingCondition) {
        LivingCondition = livingCondition;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        CertificateNo = certificateNo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIs_Self() {
        return Is_Self;
    }

    public void setIs_Self(String is_Self) {
        Is_Self = is_Self;
    }
}
