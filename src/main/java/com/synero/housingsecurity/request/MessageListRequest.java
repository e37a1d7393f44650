/*
 * Carries the paging query for the user's message list: UserId picks whose messages are read, and
 * PageIndex with PageSize pick one page of them.
 */
package com.synero.housingsecurity.request;

/**
 * One page of the user's messages. PageIndex starts at 1.
 */
public class MessageListRequest {
    private String UserId;
    /**
     * As an int it stays 0 until set, which is below the first page index of 1, so callers set it
     * before sending.
     */
    private int PageIndex;
    private int PageSize;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
