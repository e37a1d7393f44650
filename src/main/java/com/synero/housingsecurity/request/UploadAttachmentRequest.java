/*
 * Holds a single attachment upload as five Strings: UserId, ID, FrontBackType, CardType and Base64
 * content, each set and read through plain accessors with no checks.
 */
package com.synero.housingsecurity.request;

/**
 * 上传附件所需数据
 */

public class UploadAttachmentRequest {

    private String UserId;

    private String ID;

    private String FrontBackType;

    /**
     * CardType is a String here, while the attachment beans in the submit requests hold it as an
     * int.
     */
    private String CardType;

    private String Base64;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFrontBackType() {
        return FrontBackType;
    }

    public void setFrontBackType(String FrontBackType) {
        this.FrontBackType = FrontBackType;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }

}
