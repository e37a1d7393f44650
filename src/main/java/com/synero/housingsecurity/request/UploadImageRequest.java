package com.synero.housingsecurity.request;

import java.util.List;

/**
 * Uploads attachments of one type (ApplyQualificationUploadAttachment). Base64 holds one
 * encoded image per entry; MainId ties them to a record such as a required annex item.
 */
public class UploadImageRequest {

    private String UserId;
    private String File_Id;
    private String FileTypeCode;
    private String FileTypeName;
    private List<String> Base64;
    private String MainId;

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

    public String getFileTypeCode() {
        return FileTypeCode;
    }

    public void setFileTypeCode(String fileTypeCode) {
        FileTypeCode = fileTypeCode;
    }

    public String getFileTypeName() {
        return FileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        FileTypeName = fileTypeName;
    }

    public List<String> getBase64() {
        return Base64;
    }

    public void setBase64(List<String> base64) {
        Base64 = base64;
    }

    public String getMainId() {
        return MainId;
    }

    public void setMainId(String mainId) {
        MainId = mainId;
    }
}
