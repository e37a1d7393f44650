/*
 * Wraps a single String id, GzfId, which stays null when the reply lacks it.
 */
package com.synero.housingsecurity.response;

public class HasGuaranteeNoticeResponse {

    private String GzfId;

    public String getGzfId() {
        return GzfId;
    }

    public void setGzfId(String GzfId) {
        this.GzfId = GzfId;
    }
}
