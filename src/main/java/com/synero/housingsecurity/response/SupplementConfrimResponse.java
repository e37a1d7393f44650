package com.synero.housingsecurity.response;

/**
 * 确认上传
 */

public class SupplementConfrimResponse {
}
