/*
 * Holds a marriage-status submission: user and file identifiers, two int marriage codes, the
 * spouse's name and ID card number, an address, a registration time, validity dates and signing
 * department, and two separate attachment lists. SAttachment holds SAttachmentBean items, which
 * carry an int CardType alongside Base64, OperType and OperID; MAttachment holds MAttachmentBean
 * items without CardType. The two lists are set and read independently, so either may be null
 * while the other is filled.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * 提交婚生情况所需数据
 */

public class SubmitMarriageRequest {

    private String UserId;

    private int File_Id;

    /**
     * Marriage_Self and Marriage_Status are ints with no checks, so an unset value reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int Marriage_Self;

    private int Marriage_Status;

    /**
     * Spouse fields are plain Strings; nothing here ties them to Marriage_Status, so they may be
     * filled or left null whatever its value.
     */
    private String SpouseName;

    private String SpouseIdCard;

    private String Address;

    /**
     * RegisterTime is text, not a date type, so its format is whatever the caller supplies.
     */
    private String RegisterTime;

    /**
     * Validity fields mirror those in SubmitIDcardRequest and are all Strings, including
     * EffectDataIsLong.
     */
    private String EffectDataIsLong;
    private String EffectDataBegin;
    private String EffectDataEnd;
    private String SignDepName;

    public String getSignDepName() {
        return SignDepName;
    }

    public void setSignDepName(String signDepName) {
        SignDepName = signDepName;
    }

    public String getEffectDataBegin() {
        return EffectDataBegin;
    }

    public void setEffectDataBegin(String effectDataBegin) {
        EffectDataBegin = effectDataBegin;
    }

    public String getEffectDataEnd() {
        return EffectDataEnd;
    }

    public void setEffectDataEnd(String effectDataEnd) {
        EffectDataEnd = effectDataEnd;
    }

    public String getEffectDataIsLong() {
        return EffectDataIsLong;
    }

    public void setEffectDataIsLong(String effectDataIsLong) {
        EffectDataIsLong = effectDataIsLong;
    }


    /**
     * Each list is stored by reference exactly as passed to its setter, with no copy.
     */
    private List<SAttachmentBean> SAttachment;

    private List<MAttachmentBean> MAttachment;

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


    public int getMarriage_Self() {
        return Marriage_Self;
    }

    public void setMarriage_Self(int marriage_Self) {
        Marriage_Self = marriage_Self;
    }

    public int getMarriage_Status() {
        return Marriage_Status;
    }

    public void setMarriage_Status(int marriage_Status) {
        Marriage_Status = marriage_Status;
    }

    public String getSpouseName() {
        return SpouseName;
    }

    public void setSpouseName(String spouseName) {
        SpouseName = spouseName;
    }

    public String getSpouseIdCard() {
        return SpouseIdCard;
    }

    public void setSpouseIdCard(String spouseIdCard) {
        SpouseIdCard = spouseIdCard;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRegisterTime() {
        return RegisterTime;
    }

    public void setRegisterTime(String registerTime) {
        RegisterTime = registerTime;
    }
    public List<SAttachmentBean> getSAttachment() {
        return SAttachment;
    }

    public void setSAttachment(List<SAttachmentBean> SAttachment) {
        this.SAttachment = SAttachment;
    }

    public List<MAttachmentBean> getMAttachment() {
        return MAttachment;
    }

    public void setMAttachment(List<MAttachmentBean> MAttachment) {
        this.MAttachment = MAttachment;
    }

    /**
     * MAttachmentBean has no CardType, unlike SAttachmentBean below, so code filling MAttachment
     * cannot record one.
     */
    public static class MAttachmentBean {

        private String Base64;
        private String OperType;
        private String OperID;

        public String getBase64() {
            return Base64;
        }

        public void setBase64(String Base64) {
            this.Base64 = Base64;
        }

        public String getOperType() {
            return OperType;
        }

        public void setOperType(String operType) {
            OperType = operType;
        }

        public String getOperID() {
            return OperID;
        }

        public void setOperID(String operID) {
            OperID = operID;
        }



    }
    public static class SAttachmentBean {

        private String Base64;
        /**
         * An int, so an attachment whose CardType was never set reports 0.
         */
        private int CardType;
        private String OperType;
        private String OperID;

        public String getBase64() {
            return Base64;
        }

        public void setBase64(String Base64) {
            this.Base64 = Base64;
        }

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }

        public String getOperType() {
            return OperType;
        }

        public void setOperType(String operType) {
            OperType = operType;
        }

        public String getOperID() {
            return OperID;
        }

        public void setOperID(String operID) {
            OperID = operID;
        }
    }
}
