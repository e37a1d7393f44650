package com.synero.housingsecurity.activity.face;

import com.google.gson.annotations.SerializedName;

/**
 * Body of Baidu's idcard/submit: the verify token with the name and ID number the face is checked
 * against. The serialized names are Baidu's keys.
 */
public class UploadFaceRequest {

    @SerializedName("verify_token")
    private String verifyToken;
    @SerializedName("id_name")
    private String idName;
    @SerializedName("id_no")
    private String idNo;
    /**
     * "0" is the mainland resident ID card.
     */
    @SerializedName("certificate_type")
    private String certificateType;

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }
}
