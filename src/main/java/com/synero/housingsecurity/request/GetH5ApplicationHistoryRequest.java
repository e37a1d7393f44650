package com.synero.housingsecurity.request;

/**
 * One page of the user's application history (GetH5ApplicationHistory). Both numbers are
 * sent as numbers.
 */
public class GetH5ApplicationHistoryRequest {

    private String UserId;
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
