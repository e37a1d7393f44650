/*
 * Holds a single attachment id, kept as a String that stays null until set.
 */
package com.synero.housingsecurity.response;

public class UploadAttachmentResponse {

    private String AttachmentId;

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String AttachmentId) {
        this.AttachmentId = AttachmentId;
    }

}
