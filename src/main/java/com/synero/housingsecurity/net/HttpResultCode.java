package com.synero.housingsecurity.net;

/**
 * Code and message of a finished call, handed to BaseSubscriber.onSuccess and onFailed.
 */
public class HttpResultCode {

    /**
     * The server's success code.
     */
    public static final HttpResultCode SUCCESS = new HttpResultCode("200", "成功");
    /**
     * A code the server never sends; it stands for any other, unexpected outcome.
     */
    public static final HttpResultCode OTHER_ERROR = new HttpResultCode("-1", "其他错误");
    /**
     * Message shown when a face verification did not pass.
     */
    public static final HttpResultCode FACEFAIL = new HttpResultCode("-2", "人脸识别失败，请重试");

    private String code;
    private String msg;

    public HttpResultCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
