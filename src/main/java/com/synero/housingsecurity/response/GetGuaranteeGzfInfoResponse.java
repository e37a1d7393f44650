/*
 * Pairs a GzfId string with a Base64 string, each behind a plain getter and setter and null until
 * set.
 */
package com.synero.housingsecurity.response;

public class GetGuaranteeGzfInfoResponse {

    private String GzfId;
    private String Base64;

    public String getGzfId() {
        return GzfId;
    }

    public void setGzfId(String GzfId) {
        this.GzfId = GzfId;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }
}
