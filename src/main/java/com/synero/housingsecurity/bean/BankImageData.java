package com.synero.housingsecurity.bean;

/**
 * A picture of the bank-card change form (ID card side or passbook): its server attachment and
 * its Base64 content.
 */
public class BankImageData {
    private String attachmentId;
    private String type;
    /**
     * Base64 of the picture as uploaded.
     */
    private String base64;

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
