/*
 * Request body pairing a user id with one Base64 string; both fields start null and change only
 * through the setters.
 */
package com.synero.housingsecurity.request;

public class VerifyRequest {


    private String ImageBase64;
    private String UserId;

    public String getImageBase64() {
        return ImageBase64;
    }

    public void setImageBase64(String ImageBase64) {
        this.ImageBase64 = ImageBase64;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
