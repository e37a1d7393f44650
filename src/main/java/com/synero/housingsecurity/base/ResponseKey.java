/*
 * Carries an encrypted response as two strings, EncryptKey and EncryptData, through plain getters
 * and setters.
 */
package com.synero.housingsecurity.base;

public class ResponseKey {
    private String EncryptKey;
    private String EncryptData;

    public String getEncryptKey() {
        return EncryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        EncryptKey = encryptKey;
    }

    public String getEncryptData() {
        return EncryptData;
    }

    public void setEncryptData(String encryptData) {
        EncryptData = encryptData;
    }
}
