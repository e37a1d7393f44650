/*
 * Pairs a group id with a Base64 image string; unlike most requests here it has no user id field.
 */
package com.synero.housingsecurity.request;

public class SearchRequest {
    /**
     * GroupId : 1234567890
     * ImageBase64 : 123
     */

    private String GroupId;
    /**
     * Stored as given; no decoding or size check.
     */
    private String ImageBase64;

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getImageBase64() {
        return ImageBase64;
    }

    public void setImageBase64(String imageBase64) {
        ImageBase64 = imageBase64;
    }
}
