/*
 * Carries the user and the paging values used to load one page of rent records.
 */
package com.synero.housingsecurity.request;

/**
 * One page of the rent list (RentList). PageIndex starts at 1.
 */
public class RentalDetailsRequest {

    private String UserId;
    /**
     * The first page is 1, per the class comment, but an unset value stays 0.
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
