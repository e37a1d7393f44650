package com.synero.housingsecurity.request;

/**
 * Loads the disability records of one application file (ApplyQualificationDisabilityList).
 * File_Id is text.
 */
public class GetDisablityRequest {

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
