/*
 * Has the same three fields as DeleteAttachmentRequest, used here to read an attachment rather
 * than delete it.
 */
package com.synero.housingsecurity.request;

/**
 * Fetches one attachment of the change-card record ID as Base64 text.
 */
public class GetAttachmentBase64Request {
    private String UserId;
    private String ID;
    private String AttachmentId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so this.ID is required.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String AttachmentId) {
        this.AttachmentId = AttachmentId;
    }
}
