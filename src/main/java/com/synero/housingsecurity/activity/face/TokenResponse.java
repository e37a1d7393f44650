package com.synero.housingsecurity.activity.face;

import com.google.gson.annotations.SerializedName;

/**
 * Baidu cloud's OAuth answer (oauth/2.0/token). Only the access token is read; a refused request
 * carries no token, so getAccessToken gives null.
 */
public class TokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
