/*
 * Carries the user with a page position and a page size for one page of records.
 */
package com.synero.housingsecurity.request;

/**
 * Loads one page of the lessor's subsidy payment records; PageIndex counts from 1.
 */
public class LessorDetailsRequest {
    private String UserId;
    /**
     * Both ints start at 0, below the first page index of 1, so callers must set them.
     */
    private int PageIndex;
    private int PageSize;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
