/*
 * Request bean holding a user id, a file id, a file type code and an application type, all strings
 * stored without checks.
 */
package com.synero.housingsecurity.request;

public class GetLessorImageDataRequest {
    private String UserId;
    private String File_Id;
    /**
     * The type code is kept as text, so any leading zeros or formatting the caller uses are sent
     * unchanged.
     */
    private String FileTypeCode;
    private String ApplicationType;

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

    public String getApplicationType() {
        return ApplicationType;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
    }
}
