package com.synero.housingsecurity.request;

/**
 * Loads the pickup options and saved pickup details of one application file
 * (GetPickupInfo). File_Id is text.
 */
public class ExpressTypeRequest {

    private String UserId;
    private String File_Id;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String file_Id) {
        File_Id = file_Id;
    }
}
