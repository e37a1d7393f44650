/*
 * Carries the user, a sign-up batch and paging values to load one page of projects that can be
 * picked in that batch.
 */
package com.synero.housingsecurity.request;

/**
 * One page of the projects the user can pick in a sign-up batch (SignUpOptionList).
 */
public class SignUpOptionListRequest {

    private String UserId;
    /**
     * Stays 0 until set; the first page index is not stated here.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * The same batch id that SignUpProjectListRequest and SignUpSubmissionWatingRequest carry.
     */
    private String BatchId;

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

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
