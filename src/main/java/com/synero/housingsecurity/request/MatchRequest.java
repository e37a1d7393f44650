package com.synero.housingsecurity.request;

/**
 * Face match of one image, as Base64 text, against the face of UserId in group GroupId. Sent as
 * plain JSON (without NetGson) by FaceHttpUtil.Match.
 */
public class MatchRequest {
    private String GroupId;
    private String UserId;
    private String ImageBase64;

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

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
