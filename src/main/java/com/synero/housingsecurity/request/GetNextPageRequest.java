/*
 * Request bean for a paged query, holding two file ids, a page number and a user id.
 */
package com.synero.housingsecurity.request;

public class GetNextPageRequest {
    private String File_Id;
    /**
     * PageNo is an int, so a page that was never set is sent as 0, and the bean does not check the
     * value.
     */
    private int PageNo;
    private String BT_FILE_ID;
    /**
     * userId starts with a lower-case letter, unlike UserId in most beans, so a field-based
     * serializer writes a different key for it.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String file_Id) {
        File_Id = file_Id;
    }

    public String getBT_FILE_ID() {
        return BT_FILE_ID;
    }

    public void setBT_FILE_ID(String BT_FILE_ID) {
        this.BT_FILE_ID = BT_FILE_ID;
    }

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }
}
