/*
 * Carries the user data a page sends for saving as eight text fields, each with a plain getter and
 * setter and no checks, so any text, empty or null, passes through unchanged.
 */
package com.synero.housingsecurity.jsbean.call;

/**
 * User data a web page hands to SaveUserInfo; a field the page leaves out is null and keeps its
 * stored value.
 */
public class UserInfoCall {

    /**
     * Every field starts null and stays null until its setter runs, so a reader must treat null as
     * not given rather than as an empty value.
     */
    private String UserId;
    private String Name;
    private String Idcard;
    /**
     * Held exactly as received; this class does no hashing, trimming or validation of it or of any
     * other field.
     */
    private String Password;
    private String Phone;
    private String UserWorkerId;
    private String UserRole;
    private String Gender;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getIdcard() {
        return Idcard;
    }

    public void setIdcard(String Idcard) {
        this.Idcard = Idcard;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getUserWorkerId() {
        return UserWorkerId;
    }

    public void setUserWorkerId(String UserWorkerId) {
        this.UserWorkerId = UserWorkerId;
    }

    public String getUserRole() {
        return UserRole;
    }

    public void setUserRole(String UserRole) {
        this.UserRole = UserRole;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }
}
