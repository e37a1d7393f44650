package com.synero.housingsecurity.response;

/**
 * The certificate as a Base64 PDF and its registration number.
 */
public class Licencebase64Response {
    private String Base64;
    private String RegisterNum;

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }

    public String getRegisterNum() {
        return RegisterNum;
    }

    public void setRegisterNum(String RegisterNum) {
        this.RegisterNum = RegisterNum;
    }
}
