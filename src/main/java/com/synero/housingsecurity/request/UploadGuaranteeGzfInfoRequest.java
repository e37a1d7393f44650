package com.synero.housingsecurity.request;

/**
 * Uploads the picked guarantee document of one public rental housing record
 * (UploadGuaranteeGzfInfo): the file's name and its whole content as Base64 text.
 */
public class UploadGuaranteeGzfInfoRequest {

    private String UserId;
    private String GzfId;
    private String FileName;
    private String Base64;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getGzfId() {
        return GzfId;
    }

    public void setGzfId(String gzfId) {
        GzfId = gzfId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String base64) {
        Base64 = base64;
    }
}
