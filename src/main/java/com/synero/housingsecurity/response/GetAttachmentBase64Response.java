/*
 * Holds one Base64 string with a plain getter and setter, null until set.
 */
package com.synero.housingsecurity.response;

public class GetAttachmentBase64Response {

    private String Base64;

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }
}
