/*
 * Names one picture to delete by user, application and attachment id; all three are String fields
 * that start null and are stored unchecked.
 */
package com.synero.housingsecurity.request;

/**
 * Deletes one picture of a lessor application. File_Id is the application id.
 */
public class DelLessorImageRequest {
    private String UserId;
    private String File_Id;
    /**
     * Text here, while DelImageRequest holds AttachmentId as an int.
     */
    private String AttachmentId;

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

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }
}
