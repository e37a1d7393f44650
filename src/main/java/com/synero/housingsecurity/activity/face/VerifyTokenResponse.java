/*
 * Gson-style holder: a caller checks isSuccess, then reads the token via
 * getResult().getVerifyToken(). The "result" key maps by the field name, and the token key inside
 * it maps via SerializedName.
 */
package com.synero.housingsecurity.activity.face;

import com.google.gson.annotations.SerializedName;

/**
 * Baidu's answer to verifyToken/generate: success, a message when refused, and the verify token
 * inside result.
 */
public class VerifyTokenResponse {

    private boolean success;
    private String message;
    /**
     * Null when the request was refused.
     */
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The nested "result" object; only its verify token is mapped.
     */
    public static class ResultBean {

        /**
         * The key name comes from the annotation, not from the Java field name.
         */
        @SerializedName("verify_token")
        private String verifyToken;

        public String getVerifyToken() {
            return verifyToken;
        }

        public void setVerifyToken(String verifyToken) {
            this.verifyToken = verifyToken;
        }
    }
}
