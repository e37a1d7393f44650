/*
 * Holds the user id with the old and new password values for one change; setters store text as
 * given, so hashing is left to the caller.
 */
package com.synero.housingsecurity.request;

/**
 * Password change of a logged-in user; both passwords are MD5 hashes.
 */
public class EditPasswordRequest {
    private String UserId;
    /**
     * Kept alongside NewPassword; nothing here compares the two.
     */
    private String OldPassword;
    private String NewPassword;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String OldPassword) {
        this.OldPassword = OldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String NewPassword) {
        this.NewPassword = NewPassword;
    }
}
