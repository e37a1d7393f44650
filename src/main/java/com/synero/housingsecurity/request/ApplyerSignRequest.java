package com.synero.housingsecurity.request;

/**
 * Sends the applicant's signature for one licence file. Signature is the PNG image as base64.
 */
public class ApplyerSignRequest {

    private String UserId;
    private String FileId;
    private String Signature;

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

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
