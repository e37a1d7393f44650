/*
 * Holds a GzfId, a Base64 string and a Url string, each read and written directly. Nothing
 * requires that Base64 or Url is present, so either one can be null and callers must check both.
 */
package com.synero.housingsecurity.response;

public class GetGuaranteeNoticePdfResponse {

    private String GzfId;
    private String Base64;
    private String Url;

    public String getGzfId() {
        return GzfId;
    }

    public void setGzfId(String gzfId) {
        GzfId = gzfId;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String base64) {
        Base64 = base64;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
