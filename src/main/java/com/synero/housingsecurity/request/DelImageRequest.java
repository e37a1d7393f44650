/*
 * Carries the ids for one attachment delete; setters store values without checks.
 */
package com.synero.housingsecurity.request;

/**
 * Deletes one uploaded attachment (ApplyQualificationDeleteAttachment). File_Id is text and
 * AttachmentId a number.
 */
public class DelImageRequest {

    private String UserId;
    private String File_Id;
    /**
     * An int, so left unset it holds 0 rather than null like the String fields.
     */
    private int AttachmentId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String file_Id) {
        File_Id = file_Id;
    }

    public int getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(int attachmentId) {
        AttachmentId = attachmentId;
    }
}
