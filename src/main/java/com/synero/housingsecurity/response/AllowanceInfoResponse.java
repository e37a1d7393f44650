/*
 * Holds a check result, a Lowest_Living string and two lists, one of disability entries and one of
 * house entries with address, area, certificate and owner details. It has no serialization
 * annotations, so a mapper that binds by field name uses these exact spellings as keys. Getters
 * and setters pass values through unchanged.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class AllowanceInfoResponse {

    /**
     * Primitive int, so a missing value reads 0 and cannot be told apart from a real status of 0.
     */
    private int CheckStatus;
    /**
     * Declared as Object, so its runtime type depends on how it was filled; a generic JSON mapper
     * may produce a String, a number, a map, a list or null, and callers must check the type
     * before casting.
     */
    private Object CheckMemo;
    private String Lowest_Living;
    /**
     * List fields start null and stay null until set, so iterate them only after a null check.
     */
    private List<DisabilityeBean> Disabilitye;
    private List<HouseinfoBean> Houseinfo;

    public int getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(int CheckStatus) {
        this.CheckStatus = CheckStatus;
    }

    public Object getCheckMemo() {
        return CheckMemo;
    }

    public void setCheckMemo(Object CheckMemo) {
        this.CheckMemo = CheckMemo;
    }

    public String getLowest_Living() {
        return Lowest_Living;
    }

    public void setLowest_Living(String Lowest_Living) {
        this.Lowest_Living = Lowest_Living;
    }

    public List<DisabilityeBean> getDisabilitye() {
        return Disabilitye;
    }

    public void setDisabilitye(List<DisabilityeBean> Disabilitye) {
        this.Disabilitye = Disabilitye;
    }

    public List<HouseinfoBean> getHouseinfo() {
        return Houseinfo;
    }

    public void setHouseinfo(List<HouseinfoBean> Houseinfo) {
        this.Houseinfo = Houseinfo;
    }

    /**
     * A separate type from ApplyConfrimResponse.DisabilityeBean despite the same name and fields,
     * so one cannot be assigned to the other.
     */
    public static class DisabilityeBean {

        private String Name;
        private String Disabilitye_Type;
        private String Disabilitye_Level;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDisabilitye_Type() {
            return Disabilitye_Type;
        }

        public void setDisabilitye_Type(String Disabilitye_Type) {
            this.Disabilitye_Type = Disabilitye_Type;
        }

        public String getDisabilitye_Level() {
            return Disabilitye_Level;
        }

        public void setDisabilitye_Level(String Disabilitye_Level) {
            this.Disabilitye_Level = Disabilitye_Level;
        }
    }

    public static class HouseinfoBean {

        private String Address;
        /**
         * Area is a primitive double here and defaults to 0.0, while the house type in
         * ApplyConfrimResponse keeps Area as a String.
         */
        private double Area;
        private String CertificateNo;
        private String Issue_Time;
        private String House_Nature;
        private String Owner;

        public String getOwner() {
            return Owner;
        }

        public void setOwner(String Owner) {
            this.Owner = Owner;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public String getCertificateNo() {
            return CertificateNo;
        }

        public void setCertificateNo(String CertificateNo) {
            this.CertificateNo = CertificateNo;
        }

        public String getIssue_Time() {
            return Issue_Time;
        }

        public void setIssue_Time(String Issue_Time) {
            this.Issue_Time = Issue_Time;
        }

        public String getHouse_Nature() {
            return House_Nature;
        }

        public void setHouse_Nature(String House_Nature) {
            this.House_Nature = House_Nature;
        }
    }
}
