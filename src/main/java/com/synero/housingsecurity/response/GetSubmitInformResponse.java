/*
 * Groups a submitted application's details into four parts: one base-info object, one contact
 * object, a list of guarantee persons and a list of disability entries. No field carries an
 * annotation, so a mapper that binds by field name needs keys spelled exactly like the fields,
 * mixed case and underscores included, such as BT_REGISTER_NUM. Every value is a String except the
 * two int ids, so flags and type names arrive as text and are compared as strings, not as booleans
 * or codes.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetSubmitInformResponse {

    /**
     * Null until set, because nothing here creates a default object, so check it before reading
     * its fields.
     */
    private BaseInfoBean BaseInfo;
    private ContactInfoBean ContactInfo;
    /**
     * Either list may be null when the reply lacks it, while an empty list means no entries; loop
     * only after a null check.
     */
    private List<GuarPersonInfoBean> GuarPersonInfo;
    private List<DisabilityInfoBean> DisabilityInfo;

    public BaseInfoBean getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(BaseInfoBean BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    public ContactInfoBean getContactInfo() {
        return ContactInfo;
    }

    public void setContactInfo(ContactInfoBean ContactInfo) {
        this.ContactInfo = ContactInfo;
    }

    public List<GuarPersonInfoBean> getGuarPersonInfo() {
        return GuarPersonInfo;
    }

    public void setGuarPersonInfo(List<GuarPersonInfoBean> GuarPersonInfo) {
        this.GuarPersonInfo = GuarPersonInfo;
    }

    public List<DisabilityInfoBean> getDisabilityInfo() {
        return DisabilityInfo;
    }

    public void setDisabilityInfo(List<DisabilityInfoBean> DisabilityInfo) {
        this.DisabilityInfo = DisabilityInfo;
    }

    /**
     * A flat set of Strings for the application itself; IsCityFarmer is text, not a boolean, so
     * its meaning rests on the exact value sent.
     */
    public static class BaseInfoBean {

        private String BT_REGISTER_NUM;
        private String BT_Type_Name;
        private String ApplyType;
        private String HouseType;
        private String IsCityFarmer;
        private String Address;
        /**
         * Declared beside the other fields, but its accessors come first; field order has no
         * effect on binding or access.
         */
        private String GuarType;

        public String getGuarType() {
            return GuarType;
        }

        public void setGuarType(String guarType) {
            GuarType = guarType;
        }
        /**
         * Declared between accessor pairs, which Java allows; the field behaves like the ones
         * above.
         */
        private String ApplyPersonName;

        public String getApplyPersonName() {
            return ApplyPersonName;
        }

        public void setApplyPersonName(String applyPersonName) {
            ApplyPersonName = applyPersonName;
        }

        public String getBT_REGISTER_NUM() {
            return BT_REGISTER_NUM;
        }

        public void setBT_REGISTER_NUM(String BT_REGISTER_NUM) {
            this.BT_REGISTER_NUM = BT_REGISTER_NUM;
        }

        public String getBT_Type_Name() {
            return BT_Type_Name;
        }

        public void setBT_Type_Name(String BT_Type_Name) {
            this.BT_Type_Name = BT_Type_Name;
        }

        public String getApplyType() {
            return ApplyType;
        }

        public void setApplyType(String ApplyType) {
            this.ApplyType = ApplyType;
        }

        public String getHouseType() {
            return HouseType;
        }

        public void setHouseType(String HouseType) {
            this.HouseType = HouseType;
        }

        public String getIsCityFarmer() {
            return IsCityFarmer;
        }

        public void setIsCityFarmer(String IsCityFarmer) {
            this.IsCityFarmer = IsCityFarmer;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }

    /**
     * Holds one contact person; the mobile number stays a String, so leading zeros and any
     * separators survive untouched.
     */
    public static class ContactInfoBean {

        private String ContactName;
        private String ContactMobile;
        private String ContactRelation;

        public String getContactName() {
            return ContactName;
        }

        public void setContactName(String ContactName) {
            this.ContactName = ContactName;
        }

        public String getContactMobile() {
            return ContactMobile;
        }

        public void setContactMobile(String ContactMobile) {
            this.ContactMobile = ContactMobile;
        }

        public String getContactRelation() {
            return ContactRelation;
        }

        public void setContactRelation(String ContactRelation) {
            this.ContactRelation = ContactRelation;
        }
    }

    /**
     * One guarantee person; the card type arrives as a display name rather than a code.
     */
    public static class GuarPersonInfoBean {

        /**
         * Primitive int, so a missing key leaves 0, which cannot be told apart from a real id of
         * 0.
         */
        private int GuarPersonId;
        private String GuarPersonName;
        private String GuarPersonCardTypeName;
        private String GuarPersonCardNo;

        public String getGuarPersonName() {
            return GuarPersonName;
        }

        public void setGuarPersonName(String guarPersonName) {
            GuarPersonName = guarPersonName;
        }

        public String getGuarPersonCardTypeName() {
            return GuarPersonCardTypeName;
        }

        public void setGuarPersonCardTypeName(String guarPersonCardTypeName) {
            GuarPersonCardTypeName = guarPersonCardTypeName;
        }

        public String getGuarPersonCardNo() {
            return GuarPersonCardNo;
        }

        public void setGuarPersonCardNo(String guarPersonCardNo) {
            GuarPersonCardNo = guarPersonCardNo;
        }

        public int getGuarPersonId() {
            return GuarPersonId;
        }

        public void setGuarPersonId(int GuarPersonId) {
            this.GuarPersonId = GuarPersonId;
        }
    }

    /**
     * One disability entry; type and level are display names, and IsApplyUserName is a String, not
     * a boolean flag.
     */
    public static class DisabilityInfoBean {

        /**
         * As with GuarPersonId, an absent key reads as 0 because the type is a primitive int.
         */
        private int DisabilityId;
        private String DisabilityPersonName;
        private String DisabilityTypeName;
        private String DisabilityLevelName;
        private String IsApplyUserName;
        private String DisabilityCardNo;

        public String getDisabilityPersonName() {
            return DisabilityPersonName;
        }

        public void setDisabilityPersonName(String disabilityPersonName) {
            DisabilityPersonName = disabilityPersonName;
        }

        public String getDisabilityTypeName() {
            return DisabilityTypeName;
        }

        public void setDisabilityTypeName(String disabilityTypeName) {
            DisabilityTypeName = disabilityTypeName;
        }

        public String getDisabilityLevelName() {
            return DisabilityLevelName;
        }

        public void setDisabilityLevelName(String disabilityLevelName) {
            DisabilityLevelName = disabilityLevelName;
        }

        public String getIsApplyUserName() {
            return IsApplyUserName;
        }

        public void setIsApplyUserName(String isApplyUserName) {
            IsApplyUserName = isApplyUserName;
        }

        public String getDisabilityCardNo() {
            return DisabilityCardNo;
        }

        public void setDisabilityCardNo(String disabilityCardNo) {
            DisabilityCardNo = disabilityCardNo;
        }

        public int getDisabilityId() {
            return DisabilityId;
        }

        public void setDisabilityId(int DisabilityId) {
            this.DisabilityId = DisabilityId;
        }
    }
}
