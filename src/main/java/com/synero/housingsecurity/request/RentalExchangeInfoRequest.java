/*
 * Combines the user, a project-name filter and paging values to load one page of exchange
 * intentions.
 */
package com.synero.housingsecurity.request;

/**
 * One page of exchange intentions matching a project name (GetExchangeInfoByCondition). An
 * empty PROJECTNAME matches every project.
 */
public class RentalExchangeInfoRequest {

    private String UserId;
    /**
     * Left unset this is null, not the empty string that the class comment says matches every
     * project, so an unfiltered list needs it set to empty.
     */
    private String PROJECTNAME;
    private int PageIndex;
    private int PageSize;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPROJECTNAME() {
        return PROJECTNAME;
    }

    public void setPROJECTNAME(String PROJECTNAME) {
        this.PROJECTNAME = PROJECTNAME;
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
