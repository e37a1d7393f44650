package com.synero.housingsecurity.jsbean.regist;

/**
 * Answer of ScanFace: Status "1" when the face check passed, "0" when it failed.
 */
public class FaceBeanRegist {

    private String Status;
    private String Base64;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }
}
