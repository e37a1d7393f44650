/*
 * Request body that ties one user and one file to a list of signatures, each pairing a SignatureId
 * with Base64 text; it only holds what the caller sets and does no checking or encoding.
 */
package com.synero.housingsecurity.request;

import java.util.List;

public class UploadSignRequest {


    private String UserId;
    private String File_Id;
    private List<SignatureInfoBean> SignatureInfo;

    public String getUserId() {
        return UserId;
    }

    /**
     * The parameter is spelled userId, so the bare name UserId here resolves to the field;
     * renaming the parameter to UserId would turn this into a self-assignment that leaves the
     * field null.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String file_Id) {
        File_Id = file_Id;
    }

    public List<SignatureInfoBean> getSignatureInfo() {
        return SignatureInfo;
    }

    public void setSignatureInfo(List<SignatureInfoBean> SignatureInfo) {
        this.SignatureInfo = SignatureInfo;
    }

    public static class SignatureInfoBean {

        private String SignatureId;
        private String Base64;

        public String getSignatureId() {
            return SignatureId;
        }

        public void setSignatureId(String SignatureId) {
            this.SignatureId = SignatureId;
        }

        public String getBase64() {
            return Base64;
        }

        public void setBase64(String Base64) {
            this.Base64 = Base64;
        }
    }
}
