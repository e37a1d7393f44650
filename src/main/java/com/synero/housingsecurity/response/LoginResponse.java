/*
 * Holds seven string fields (Applier, IdCard, UserPhone, IS_OAUSER, OAUSERID, AccessToken and
 * UserId), each set and read through plain accessors with no checks. Every field reads null until
 * its setter runs.
 */
package com.synero.housingsecurity.response;

public class LoginResponse {


    // 姓名
    private String Applier;
    // 身份证号
    private String IdCard;
    private String UserPhone;
    /**
     * IS_OAUSER is a String rather than a boolean, so any flag test must compare its text.
     */
    private String IS_OAUSER;
    private String OAUSERID;

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getIS_OAUSER() {
        return IS_OAUSER;
    }

    public void setIS_OAUSER(String IS_OAUSER) {
        this.IS_OAUSER = IS_OAUSER;
    }

    public String getOAUSERID() {
        return OAUSERID;
    }

    public void setOAUSERID(String OAUSERID) {
        this.OAUSERID = OAUSERID;
    }

    /**
     * AccessToken and UserId are declared below these accessors. Java resolves fields across the
     * whole class body, so this order has no effect.
     */
    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    private String AccessToken;
    private String UserId;
    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String applier) {
        Applier = applier;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }
}
