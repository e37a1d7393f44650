/*
 * Holds one user id string with a getter and setter; unset, it stays null.
 */
package com.synero.housingsecurity.request;

/**
 * 出租人查询历史请求类
 */
public class LessorHistoryRequest {
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
