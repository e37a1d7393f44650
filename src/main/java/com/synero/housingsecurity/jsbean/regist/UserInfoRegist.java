/*
 * Carries seven text fields of stored user data back to a page, each with a plain getter and
 * setter and no checks. Unlike UserInfoCall it has no UserId field, so the answer itself does not
 * name the user it describes.
 */
package com.synero.housingsecurity.jsbean.regist;

/**
 * The stored user data GetUserInfo answers a web page with.
 */
public class UserInfoRegist {

    /**
     * A field that is never set stays null; nothing here fills in defaults, so whoever reads the
     * answer must allow for missing values.
     */
    private String Name;
    private String Idcard;
    private String Password;
    private String UserWorkerId;
    private String UserRole;
    private String Phone;
    private String Gender;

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

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }
}
