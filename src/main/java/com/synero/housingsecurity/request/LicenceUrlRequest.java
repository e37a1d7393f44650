package com.synero.housingsecurity.request;

/**
 * Asks for the download address of one licence file. The key is FileId, without the
 * underscore used by the application requests.
 */
public class LicenceUrlRequest {

    private String UserId;
    private String FileId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }
}
