/*
 * Carries the user, a status filter and paging values to load one page of repair records.
 */
package com.synero.housingsecurity.request;

/**
 * One page of the user's repair records (RepairRecordList). An empty Status means every
 * status.
 */
public class RepairRecordListRequest {

    private String UserId;
    /**
     * Null when unset, which differs from the empty string that the class comment reads as every
     * status.
     */
    private String Status;
    /**
     * Stays 0 until set; the first page index is not stated here.
     */
    private int PageIndex;
    private int PageSize;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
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
