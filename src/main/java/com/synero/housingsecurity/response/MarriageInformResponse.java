/*
 * Holds one record of flat fields: a department name, a validity period given as begin, end and an
 * is-long text, two int codes, spouse name and id card, address and register time, plus two
 * attachment lists. Entries in SAttachment carry a CardType and entries in MAttachment do not, so
 * the two bean types are not interchangeable. Nothing is parsed or validated, and all dates stay
 * text.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class MarriageInformResponse {


    private String SignDepName;
    private String EffectDataBegin;
    private String EffectDataEnd;
    /**
     * EffectDataIsLong is text rather than a boolean, so code reading it must compare strings.
     */
    private String EffectDataIsLong;
    /**
     * Marriage_Self and Marriage_Status are primitive ints, so both read 0 when never set, and a
     * sent 0 cannot be told apart from a missing value.
     */
    private int Marriage_Self;
    private int Marriage_Status;
    private String SpouseName;
    private String SpouseIdCard;
    private String Address;
    private String RegisterTime;
    /**
     * Each list is null until its setter runs, and each getter returns the same reference it was
     * given.
     */
    private List<SAttachmentBean> SAttachment;
    private List<MAttachmentBean> MAttachment;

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
     * AttachmentId and CardType are ints that read 0 when unset, while Url reads null.
     */
    public static class SAttachmentBean {
        /**
         * AttachmentId : 139
         * Url : /Attachment/20180420/be8c6cc11ff6434d8f9e7a27666c5150.jpg
         * CardType : 2
         */

        private int AttachmentId;
        private String Url;
        private int CardType;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int cardType) {
            CardType = cardType;
        }

        public int getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(int attachmentId) {
            AttachmentId = attachmentId;
        }
    }

    /**
     * Has the same id and url as SAttachmentBean but no CardType, and is a separate class, so a
     * list of one cannot be stored in the field for the other. Its simple name also matches
     * ParentInformResponse.MAttachmentBean, so code that uses both must qualify one of them.
     */
    public static class MAttachmentBean {
        /**
         * AttachmentId : 139
         * Url : /Attachment/20180420/be8c6cc11ff6434d8f9e7a27666c5150.jpg
         */

        private int AttachmentId;
        private String Url;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public int getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(int attachmentId) {
            AttachmentId = attachmentId;
        }
    }
}
