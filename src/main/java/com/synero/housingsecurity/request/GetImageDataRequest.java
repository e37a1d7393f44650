package com.synero.housingsecurity.request;

/**
 * Loads the uploaded attachments of one application file
 * (ApplyQualificationGetAttachments). FileTypeCode picks the attachment type; left unset it is
 * null and Gson leaves it out.
 */
public class GetImageDataRequest {

    private String UserId;
    private String File_Id;
    private String FileTypeCode;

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
}
