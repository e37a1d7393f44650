package com.synero.housingsecurity.request;

/**
 * A captured face image, as Base64 text, to compare with the face stored for UserId.
 */
public class FaceRecognitionRequest {
    private String UserId;
    private String ImageBase64;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getImageBase64() {
        return ImageBase64;
    }

    public void setImageBase64(String ImageBase64) {
        this.ImageBase64 = ImageBase64;
    }
}
