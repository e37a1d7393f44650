package com.synero.housingsecurity.request;

/**
 * Asks for the public rental housing application behind one licence file.
 */
public class GetGzfDetailRequest {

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
