package com.synero.housingsecurity.request;

/**
 * One page of the user's applications (GetUserApplyHandleList). ControlType is the
 * application kind (bizId) and PageIndex starts at 1; all three are sent as numbers.
 */
public class ApplyListRequest {

    private String UserId;
    private int ControlType;
    private int PageIndex;
    private int PageSize;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getControlType() {
        return ControlType;
    }

    public void setControlType(int controlType) {
        ControlType = controlType;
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
