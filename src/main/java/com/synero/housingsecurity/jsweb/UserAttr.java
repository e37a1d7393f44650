/*
 * Holds nine text fields describing the logged-in user and their session, each with a plain getter
 * and setter and no logic of its own. Flags and ids are all strings, so a reader compares them as
 * text rather than as numbers or booleans.
 */
package com.synero.housingsecurity.jsweb;

/**
 * The logged-in user as the web pages read it: stored as JSON under the "UserInfo" key, which a
 * page gets through GetNativeAppAttr. Is_OaUser is "1" for a worker.
 */
public class UserAttr {

    private String UserId;
    /**
     * Text, not boolean: the worker value is the string "1", so a check must compare with "1"
     * rather than parse a boolean or a number.
     */
    private String Is_OaUser;
    private String OaUserId;
    private String UserPhone;
    private String Applier;
    private String IdCard;
    private String Type;
    /**
     * Held as plain text beside DeviceId; this class neither checks, refreshes nor expires the
     * token.
     */
    private String AccessToken;
    private String DeviceId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getIs_OaUser() {
        return Is_OaUser;
    }

    public void setIs_OaUser(String Is_OaUser) {
        this.Is_OaUser = Is_OaUser;
    }

    public String getOaUserId() {
        return OaUserId;
    }

    public void setOaUserId(String OaUserId) {
        this.OaUserId = OaUserId;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String Applier) {
        this.Applier = Applier;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }
}
