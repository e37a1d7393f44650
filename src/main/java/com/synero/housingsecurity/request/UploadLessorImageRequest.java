/*
 * Carries one batch of pictures for a single attachment type of a lessor application: the user,
 * the application, the type's name and code, and the encoded pictures.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * Uploads pictures of one attachment type of a lessor application. File_Id is the application id; AttachmentId, when set, names the picture being replaced.
 */
public class UploadLessorImageRequest {
    private String UserId;
    private String File_Id;
    private String FileTypeName;
    private String FileTypeCode;
    /**
     * Each entry of Base64 is one whole encoded picture, so the list's size is the picture count.
     * The list is null until it is set.
     */
    private List<String> Base64;
    /**
     * If AttachmentId is left null, no existing picture is named for replacement.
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

    public String getFileTypeName() {
        return FileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        FileTypeName = fileTypeName;
    }

    public String getFileTypeCode() {
        return FileTypeCode;
    }

    public void setFileTypeCode(String fileTypeCode) {
        FileTypeCode = fileTypeCode;
    }

    public List<String> getBase64() {
        return Base64;
    }

    public void setBase64(List<String> base64) {
        Base64 = base64;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }
}
