/*
 * Request bean pairing a user id with a GzfId. Both are strings, and each is stored and returned
 * unchanged by its setter and getter.
 */
package com.synero.housingsecurity.request;

public class ConfirmDetailRequest {
    private String UserId;
    private String GzfId;

    public String getGzfId() {
        return GzfId;
    }

    public void setGzfId(String gzfId) {
        GzfId = gzfId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
