/*
 * Carries one string holding a whole document as Base64 text. Decoding it to bytes is left to the
 * caller, and it reads null until set.
 */
package com.synero.housingsecurity.response;

public class PdfResponse {


    /**
     * Base64:获取Base64格式的pdf文档
     */
    private String Base64;

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String base64) {
        Base64 = base64;
    }
}
