package com.synero.housingsecurity.request;

/**
 * Asks for the guarantee notice PDF of one public rental housing record
 * (GetGuaranteeNoticePdf).
 */
public class GetGuaranteeNoticePdfRequest {

    private String UserId;
    private String GzfId;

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
}
