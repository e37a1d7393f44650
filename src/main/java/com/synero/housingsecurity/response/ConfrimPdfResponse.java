/*
 * Holds a single Base64 string behind a plain getter and setter.
 */
package com.synero.housingsecurity.response;

public class ConfrimPdfResponse {

    private String Base64;

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }
}
