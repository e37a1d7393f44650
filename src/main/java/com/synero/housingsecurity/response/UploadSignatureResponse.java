package com.synero.housingsecurity.response;

/**
 * 上传签名
 */

public class UploadSignatureResponse {
}
