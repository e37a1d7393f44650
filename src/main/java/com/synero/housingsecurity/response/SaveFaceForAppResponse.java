/*
 * Holds only the attachment id from the inner Response object. The Code and Message that surround
 * it have no fields here.
 */
package com.synero.housingsecurity.response;

public class SaveFaceForAppResponse {

    /**
     * Response : {"AttachmentId":"c37561ff5e194d8d92f03a25c82fdc54"}
     * Code : 0
     * Message :
     */

    private String AttachmentId;

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }
}
