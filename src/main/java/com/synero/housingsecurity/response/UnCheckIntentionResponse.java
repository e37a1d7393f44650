package com.synero.housingsecurity.response;

/**
 * 待处理的意向
 */

public class UnCheckIntentionResponse {
}
