package com.synero.housingsecurity.activity.face;

/**
 * Baidu's answer to idcard/submit (the name and ID number sent for a verify token): success, and
 * a message when refused.
 */
public class InformResponse {

    private boolean success;
    private String message;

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
}
