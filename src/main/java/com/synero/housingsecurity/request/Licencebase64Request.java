package com.synero.housingsecurity.request;

/**
 * Asks for one licence file as Base64 text. The key is FileId, without the underscore used by
 * the application requests.
 */
public class Licencebase64Request {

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
