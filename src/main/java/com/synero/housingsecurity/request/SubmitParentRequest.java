/*
 * Holds a parents' information submission, keeping two parallel groups of fields, one prefixed
 * Father and one Mother: name, ID card number, an int status, address, validity begin and end, a
 * long-validity flag and signing department. Two attachment lists, FAttachment and MAttachment,
 * hold FAttachmentBean and MAttachmentBean items, which declare the same four fields. Each group
 * is filled through its own setters, so one group can be complete while the other stays null or 0.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * 提交父母信息所需数据
 */

public class SubmitParentRequest {

    private String UserId;

    /**
     * An int, so an unset File_Id reads as 0; SubmitEMSRequest and SubmitExpressRequest hold
     * File_Id as a String instead.
     */
    private int File_Id;

    /**
     * Father fields are not checked against each other, so a name without an ID card number, or
     * the reverse, is accepted.
     */
    private String FatherName;

    private String FatherIdCard;

    /**
     * FatherStatus and MotherStatus are ints with no range check; an unset status reads as 0.
     */
    private int FatherStatus;

    private String FatherAddress;

    /**
     * Mother fields have the same shape and types as the Father fields above.
     */
    private String MotherName;

    private String MotherIdCard;

    private int MotherStatus;

    private String MotherAddress;

    /**
     * Mother and Father validity fields are interleaved in declaration but independent; setting
     * one group's value never touches the other's.
     */
    private String MotherEffectDataBegin;
    private String FatherEffectDataBegin;
    private String MotherEffectDataEnd;
    private String FatherEffectDataEnd;
    /**
     * The long-validity flags are Strings, not booleans, so the caller decides the encoding and
     * nothing checks it against the end dates.
     */
    private String MotherEffectDataIsLong;
    private String FatherEffectDataIsLong;
    private String MotherSignDepName;
    private String FatherSignDepName;

    public String getFatherSignDepName() {
        return FatherSignDepName;
    }

    public void setFatherSignDepName(String fatherSignDepName) {
        FatherSignDepName = fatherSignDepName;
    }

    public String getFatherEffectDataBegin() {
        return FatherEffectDataBegin;
    }

    public void setFatherEffectDataBegin(String fatherEffectDataBegin) {
        FatherEffectDataBegin = fatherEffectDataBegin;
    }

    public String getFatherEffectDataEnd() {
        return FatherEffectDataEnd;
    }

    public void setFatherEffectDataEnd(String fatherEffectDataEnd) {
        FatherEffectDataEnd = fatherEffectDataEnd;
    }

    public String getFatherEffectDataIsLong() {
        return FatherEffectDataIsLong;
    }

    public void setFatherEffectDataIsLong(String fatherEffectDataIsLong) {
        FatherEffectDataIsLong = fatherEffectDataIsLong;
    }

    public String getMotherSignDepName() {
        return MotherSignDepName;
    }

    public void setMotherSignDepName(String motherSignDepName) {
        MotherSignDepName = motherSignDepName;
    }

    public String getMotherEffectDataBegin() {
        return MotherEffectDataBegin;
    }

    public void setMotherEffectDataBegin(String motherEffectDataBegin) {
        MotherEffectDataBegin = motherEffectDataBegin;
    }

    public String getMotherEffectDataEnd() {
        return MotherEffectDataEnd;
    }

    public void setMotherEffectDataEnd(String motherEffectDataEnd) {
        MotherEffectDataEnd = motherEffectDataEnd;
    }

    public String getMotherEffectDataIsLong() {
        return MotherEffectDataIsLong;
    }

    public void setMotherEffectDataIsLong(String motherEffectDataIsLong) {
        MotherEffectDataIsLong = motherEffectDataIsLong;
    }

    /**
     * Both lists are stored by reference as given and default to null, so an absent list is null
     * rather than empty.
     */
    private List<FAttachmentBean> FAttachment;
    private List<MAttachmentBean> MAttachment;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(int File_Id) {
        this.File_Id = File_Id;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String FatherName) {
        this.FatherName = FatherName;
    }

    public String getFatherIdCard() {
        return FatherIdCard;
    }

    public void setFatherIdCard(String FatherIdCard) {
        this.FatherIdCard = FatherIdCard;
    }

    public int getFatherStatus() {
        return FatherStatus;
    }

    public void setFatherStatus(int FatherStatus) {
        this.FatherStatus = FatherStatus;
    }

    public String getFatherAddress() {
        return FatherAddress;
    }

    public void setFatherAddress(String FatherAddress) {
        this.FatherAddress = FatherAddress;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String MotherName) {
        this.MotherName = MotherName;
    }

    public String getMotherIdCard() {
        return MotherIdCard;
    }

    public void setMotherIdCard(String MotherIdCard) {
        this.MotherIdCard = MotherIdCard;
    }

    public int getMotherStatus() {
        return MotherStatus;
    }

    public void setMotherStatus(int MotherStatus) {
        this.MotherStatus = MotherStatus;
    }

    public String getMotherAddress() {
        return MotherAddress;
    }

    public void setMotherAddress(String MotherAddress) {
        this.MotherAddress = MotherAddress;
    }

    public List<FAttachmentBean> getFAttachment() {
        return FAttachment;
    }

    public void setFAttachment(List<FAttachmentBean> FAttachment) {
        this.FAttachment = FAttachment;
    }

    public List<MAttachmentBean> getMAttachment() {
        return MAttachment;
    }

    public void setMAttachment(List<MAttachmentBean> MAttachment) {
        this.MAttachment = MAttachment;
    }

    /**
     * Declares the same CardType, Base64, OperType and OperID fields as FAttachmentBean, but as a
     * distinct type, so a List of one cannot be passed to the other's setter.
     */
    public static class MAttachmentBean {

        /**
         * Unset CardType reads as 0.
         */
        private int CardType;

        private String Base64;

        private String OperType;
        private String OperID;

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }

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
    /**
     * Matches MAttachmentBean field for field; a field added to one is not added to the other, so
     * both must be changed together to stay alike.
     */
    public static class FAttachmentBean {

        private int CardType;

        /**
         * Base64 holds attachment content as text with no decoding or size check here.
         */
        private String Base64;

        /**
         * OperType and OperID are free text; nothing here limits their values.
         */
        private String OperType;
        private String OperID;

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }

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
}
