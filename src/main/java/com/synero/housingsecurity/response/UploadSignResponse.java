package com.synero.housingsecurity.response;

/**
 * 提交签名
 */

public class UploadSignResponse {

}
