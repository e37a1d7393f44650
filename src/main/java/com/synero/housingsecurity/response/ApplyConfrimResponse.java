/*
 * Carries the data for an application confirmation: the applicant's name, sex, id card and current
 * address, plus lists of members, disability entries, house entries and marriage records. All
 * nested classes are plain holders whose setters store exactly what they receive; nothing is
 * validated or converted, so every value, including Area, stays text. No field has an annotation,
 * so a mapper that binds by field name uses these spellings as keys, and renaming a field changes
 * the key it expects.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class ApplyConfrimResponse {


    /**
     * Scalar fields start null and are filled only by the setters or a mapper.
     */
    private String ApplyerName;
    private String NowHousingAddress;
    private String Sex;
    private String IdCard;
    private List<MembersBean> Members;
    private List<DisabilityeBean> Disabilitye;
    private List<HouseinfoBean> Houseinfo;
    private List<MarriagesBean> Marriages;

    public String getApplyerName() {
        return ApplyerName;
    }

    public void setApplyerName(String ApplyerName) {
        this.ApplyerName = ApplyerName;
    }

    public String getSex() {
        return Sex;
    }

    /**
     * The parameter sex is lowercase, so the bare name Sex names the field; matching the case
     * would make this a self-assignment that leaves the field unchanged.
     */
    public void setSex(String sex) {
        Sex = sex;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getNowHousingAddress() {
        return NowHousingAddress;
    }

    public void setNowHousingAddress(String NowHousingAddress) {
        this.NowHousingAddress = NowHousingAddress;
    }

    public List<MembersBean> getMembers() {
        return Members;
    }

    /**
     * Stores the given list reference directly, so later changes the caller makes to that list
     * show up here.
     */
    public void setMembers(List<MembersBean> Members) {
        this.Members = Members;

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

    public List<MarriagesBean> getMarriages() {
        return Marriages;
    }

    public void setMarriages(List<MarriagesBean> Marriages) {
        this.Marriages = Marriages;
    }

    /**
     * One household member; Marriage_Status and Relation are free text, and this class fixes no
     * set of allowed values.
     */
    public static class MembersBean {

        private String Marriage_Status;
        private String Relation;
        private String Name;
        private String IdCard;

        public String getMarriage_Status() {
            return Marriage_Status;
        }

        public void setMarriage_Status(String Marriage_Status) {
            this.Marriage_Status = Marriage_Status;
        }

        public String getRelation() {
            return Relation;
        }

        public void setRelation(String Relation) {
            this.Relation = Relation;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }
    }

    /**
     * Same shape as AllowanceInfoResponse.DisabilityeBean but a distinct type, so values must be
     * copied field by field to move between them.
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

    /**
     * House entry whose Area is a String, unlike the double in
     * AllowanceInfoResponse.HouseinfoBean, so numeric use needs parsing by the caller.
     */
    public static class HouseinfoBean {

        private String Address;
        private String Area;
        private String CertificateNo;
        private String Issue_Time;
        private String House_Nature;

        /**
         * Reads the Owner field declared further down; Java lets a method use a field before its
         * declaration.
         */
        public String getOwner() {
            return Owner;
        }

        public void setOwner(String owner) {
            Owner = owner;
        }

        /**
         * Declared after its accessors, and its position does not affect the accessors above.
         */
        private String Owner;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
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

    /**
     * One marriage record pairing two names and two id cards with a registration time and type,
     * all kept as Strings.
     */
    public static class MarriagesBean {

        private String Manname;
        private String ManIdCard;
        private String Woanname;
        private String WomanIdCard;
        /**
         * The registration time stays a String, so its format is whatever the source sends.
         */
        private String Register_Time;
        private String Register_Type;

        public String getManname() {
            return Manname;
        }

        /**
         * As in the other setters of this class, the lowercase parameter lets the bare capitalized
         * name refer to the field; matching the case would turn each setter into a
         * self-assignment.
         */
        public void setManname(String manname) {
            Manname = manname;
        }

        public String getManIdCard() {
            return ManIdCard;
        }

        public void setManIdCard(String manIdCard) {
            ManIdCard = manIdCard;
        }

        public String getWoanname() {
            return Woanname;
        }

        public void setWoanname(String woanname) {
            Woanname = woanname;
        }

        public String getWomanIdCard() {
            return WomanIdCard;
        }

        public void setWomanIdCard(String womanIdCard) {
            WomanIdCard = womanIdCard;
        }

        public String getRegister_Time() {
            return Register_Time;
        }

        public void setRegister_Time(String register_Time) {
            Register_Time = register_Time;
        }

        public String getRegister_Type() {
            return Register_Type;
        }

        public void setRegister_Type(String register_Type) {
            Register_Type = register_Type;
        }
    }
}
