/*
 * Pairs the user, a change-card record ID and one attachment id for a delete; all three are String
 * fields stored as given, with no checks.
 */
package com.synero.housingsecurity.request;

/**
 * Deletes one attachment of the change-card record ID.
 */
public class DeleteAttachmentRequest {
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
     * The parameter shadows the field, so this.ID is needed to write it.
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
