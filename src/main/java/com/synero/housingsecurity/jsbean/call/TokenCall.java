/*
 * Bean holding one Token string with getter and setter.
 */
package com.synero.housingsecurity.jsbean.call;

public class TokenCall {

    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
