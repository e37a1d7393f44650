/*
 * Request bean holding only a user id string, with one getter and one setter.
 */
package com.synero.housingsecurity.request;

public class ApplyQualifyRequest {
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
