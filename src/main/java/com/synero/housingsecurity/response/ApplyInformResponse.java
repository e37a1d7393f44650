/*
 * Holds what the service returns for the applicant's id card: the printed fields of the card, its
 * validity span and issuing office, and the card images already stored. The dates and the lifetime
 * flag are text, so a reader must parse or compare them itself. The images arrive as a list of
 * AttachmentBean, and each entry's CardType tells which side of the card it shows.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Id card data of the applicant and the stored card images.
 */
public class ApplyInformResponse {
    private String Name;
    private String Gender;
    private String IdCard;
    private String Address;
    /**
     * Street code as text; the screen parses it to an int.
     */
    private String StreetID;
    /**
     * The validity dates are kept as text in whatever format the service sends, and nothing here
     * parses them.
     */
    private String EffectDataBegin;
    private String EffectDataEnd;
    /**
     * "1" for a card valid for life, else "0".
     */
    private String EffectDataIsLong;
    private String SignDepName;
    /**
     * Attachment is null until set. A list may hold the front, the back, both or neither, so a
     * reader should find a side by its CardType rather than by its position in the list.
     */
    private List<AttachmentBean> Attachment;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getStreetID() {
        return StreetID;
    }

    public void setStreetID(String StreetID) {
        this.StreetID = StreetID;
    }

    public String getEffectDataBegin() {
        return EffectDataBegin;
    }

    public void setEffectDataBegin(String EffectDataBegin) {
        this.EffectDataBegin = EffectDataBegin;
    }

    public String getEffectDataEnd() {
        return EffectDataEnd;
    }

    public void setEffectDataEnd(String EffectDataEnd) {
        this.EffectDataEnd = EffectDataEnd;
    }

    public String getEffectDataIsLong() {
        return EffectDataIsLong;
    }

    public void setEffectDataIsLong(String EffectDataIsLong) {
        this.EffectDataIsLong = EffectDataIsLong;
    }

    public String getSignDepName() {
        return SignDepName;
    }

    public void setSignDepName(String SignDepName) {
        this.SignDepName = SignDepName;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> Attachment) {
        this.Attachment = Attachment;
    }

    /**
     * A stored id card image. CardType "0" is the front, "1" the back.
     */
    public static class AttachmentBean {
        private String CardType;
        /**
         * AttachmentId is an int and reads 0 until it is set.
         */
        private int AttachmentId;
        /**
         * Url is where the stored image is loaded from. This bean has no Base64 or Path, so it can
         * only describe an image that is already stored.
         */
        private String Url;

        public String getCardType() {
            return CardType;
        }

        public void setCardType(String CardType) {
            this.CardType = CardType;
        }

        public int getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(int AttachmentId) {
            this.AttachmentId = AttachmentId;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
