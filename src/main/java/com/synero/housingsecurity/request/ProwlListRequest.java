/*
 * Holds the filter and paging values sent to load a worker's inspection records. Each value is set
 * and read back through its own accessor, with no checks between fields, so a BeginYear after
 * EndYear is passed on as given.
 */
package com.synero.housingsecurity.request;

/**
 * Filter and page of the worker's inspection records. A year or quarter of 0 and an empty
 * IsOver mean no filter.
 */
public class ProwlListRequest {

    private String UserId;
    /**
     * Unset int fields stay 0, which the class comment treats as no filter, so a request with only
     * UserId and paging set asks for every year and quarter.
     */
    private int BeginYear;
    private int EndYear;
    private int Quarter;
    private String ProjectName;
    /**
     * Left unset this is null rather than the empty string that the class comment names as no
     * filter.
     */
    private String IsOver;
    /**
     * Like the other int fields, this stays 0 until set.
     */
    private int PageIndex;
    private int PageSize;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getBeginYear() {
        return BeginYear;
    }

    public void setBeginYear(int beginYear) {
        BeginYear = beginYear;
    }

    public int getEndYear() {
        return EndYear;
    }

    public void setEndYear(int endYear) {
        EndYear = endYear;
    }

    public int getQuarter() {
        return Quarter;
    }

    public void setQuarter(int quarter) {
        Quarter = quarter;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getIsOver() {
        return IsOver;
    }

    public void setIsOver(String isOver) {
        IsOver = isOver;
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
