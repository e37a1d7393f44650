/*
 * Holds a primitive validity flag and a user name. The flag's accessors drop the field's Is prefix
 * and are named isValid and setValid.
 */
package com.synero.housingsecurity.response;

public class SearchResponse {

    private boolean IsValid;
    private String UserName;

    public boolean isValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
