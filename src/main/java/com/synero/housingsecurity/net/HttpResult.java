package com.synero.housingsecurity.net;

/**
 * Envelope of every answer from the server: {"Code": "200", "Message": "...", "Data": ...}.
 * Code "200" means success; Data holds the payload of the call, and may be null.
 */
public class HttpResult<T> {

    private String Code;
    private String Message;
    private T Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
