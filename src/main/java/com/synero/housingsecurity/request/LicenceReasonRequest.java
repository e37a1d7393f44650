/*
 * Holds one user id string, null until set, with no validation.
 */
package com.synero.housingsecurity.request;

public class LicenceReasonRequest {
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
