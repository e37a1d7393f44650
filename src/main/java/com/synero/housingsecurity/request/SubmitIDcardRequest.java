/*
 * Holds an identity-card submission: user and file identifiers, a ControlType, the holder's name,
 * card number, address, gender and street, the card's validity details and signing department,
 * plus a list of attachments. Each attachment is a nested AttachmentBean that adds an int CardType
 * to the OperType, Base64 and OperID strings found in other request beans. All fields are plain
 * holders set one by one through setters, with no validation or defaults beyond Java's null and 0.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * 提交身份证所需数据
 */

public class SubmitIDcardRequest {

    private String UserId;

    /**
     * Spelled File_ID with a capital D, unlike the File_Id fields in the sibling request classes,
     * so the accessors here are getFile_ID and setFile_ID.
     */
    private int File_ID;

    /**
     * An int with no range check; unset, it reads as 0.
     */
    private int ControlType;

    private String Name;

    private String IdCard;

    private String Address;

    private String Gender;

    private String StreetID;

    /**
     * The three effect-date values are Strings, including EffectDataIsLong, so the flag and its
     * dates travel as text and nothing here checks that begin precedes end.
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

    private List<AttachmentBean> Attachment;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getFile_ID() {
        return File_ID;
    }

    public void setFile_ID(int file_ID) {
        File_ID = file_ID;
    }

    public int getControlType() {
        return ControlType;
    }

    public void setControlType(int controlType) {
        ControlType = controlType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }
    public String getStreetID() {
        return StreetID;
    }

    public void setStreetID(String streetID) {
        StreetID = streetID;
    }
    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        Attachment = attachment;
    }

    public static class AttachmentBean {

        private String OperType;

        private String Base64;
        /**
         * CardType is an int here but a String in UploadAttachmentRequest; unset, it is 0.
         */
        private int CardType;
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

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }
    }
}
