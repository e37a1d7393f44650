package com.synero.housingsecurity.response;

/**
 * Address of the certificate file.
 */
public class LicenceUrlResponse {
    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
