package com.synero.housingsecurity.response;

/**
 * 扫码登陆
 */

public class WebLoginResponse {
}
