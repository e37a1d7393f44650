/*
 * Pairs a user id with a file id, both plain strings held without checks and null until set.
 */
package com.synero.housingsecurity.request;

public class LicenceDrawRequest {
    private String UserId;

    private String fileId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
