/*
 * Holds two parallel records, one with Father fields and one with Mother fields. Each has a name,
 * id card, int status, address, department name, a validity period as begin, end and is-long text,
 * and its own attachment list. Fields are declared partly above and partly below the accessors,
 * and Java resolves them anywhere in the class body. Nothing is validated, and every text field
 * reads null until set.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class ParentInformResponse {

    private String FatherName;
    private String FatherIdCard;
    /**
     * FatherStatus, like MotherStatus, is a primitive int and reads 0 when never set, so a sent 0
     * and a missing value look alike.
     */
    private int FatherStatus;

    /**
     * These eight accessors for the department and validity fields come before those fields are
     * declared. Each Father accessor touches only a Father field and each Mother accessor only a
     * Mother field.
     */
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

    /**
     * The is-long values are strings, not booleans, so callers compare text.
     */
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
     * Father and mother fields mirror each other name for name, differing only in prefix. Adding
     * one on one side without its twin leaves the two records uneven.
     */
    private String FatherSignDepName;
    private String FatherEffectDataBegin;
    private String FatherEffectDataEnd;
    private String FatherEffectDataIsLong;
    private String FatherAddress;


    private String MotherSignDepName;
    private String MotherEffectDataBegin;
    private String MotherEffectDataEnd;
    private String MotherEffectDataIsLong;
    private String MotherName;
    private String MotherIdCard;
    private int MotherStatus;
    private String MotherAddress;
    /**
     * Each list stays null until its setter runs, and its getter returns the reference it was
     * given.
     */
    private List<FAttachmentBean> FAttachment;
    private List<MAttachmentBean> MAttachment;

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
     * AttachmentId and CardType read 0 when unset, and Url reads null.
     */
    public static class FAttachmentBean {
        /**
         * AttachmentId : 131
         * Url : /Attachment/20180420/8ed0a4cde5a94b59bfa1e82b8f971f5c.jpg
         * CardType : 1
         */

        private int AttachmentId;
        private String Url;
        private int CardType;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }

        public int getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(int AttachmentId) {
            this.AttachmentId = AttachmentId;
        }
    }

    /**
     * Has the same three fields as FAttachmentBean but is a separate type, so a
     * List<FAttachmentBean> cannot be stored in MAttachment. It also shares its simple name with
     * MarriageInformResponse.MAttachmentBean, which lacks CardType, so imports must pick the right
     * outer class.
     */
    public static class MAttachmentBean {
        /**
         * AttachmentId : 131
         * Url : /Attachment/20180420/8ed0a4cde5a94b59bfa1e82b8f971f5c.jpg
         * CardType : 1
         */

        private int AttachmentId;
        private String Url;
        private int CardType;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }

        public int getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(int AttachmentId) {
            this.AttachmentId = AttachmentId;
        }
    }
}
