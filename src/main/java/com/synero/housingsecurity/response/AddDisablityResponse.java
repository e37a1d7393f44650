package com.synero.housingsecurity.response;

/**
 * 添加病残信息接口
 */
public class AddDisablityResponse {

}
