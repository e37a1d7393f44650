/*
 * Carries the user and the paging values used to load one page of earlier sign-up records.
 */
package com.synero.housingsecurity.request;

/**
 * One page of the user's earlier sign-up records (SignUpRecordList).
 */
public class RentalPreviousRequest {

    private String UserId;
    /**
     * Several sibling page requests document 1 as the first page; no start is stated here, and an
     * unset value is 0.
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
