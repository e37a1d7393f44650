package com.synero.housingsecurity.request;

/**
 * Loads the applicant's saved ID card details (GetApplicantApplyInfo). The key is File_ID
 * with a capital D, unlike File_Id in the other requests. It is an int, so an unset id goes out
 * as 0.
 */
public class ApplyInformRequest {

    private String UserId;
    private int File_ID;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getFile_ID() {
        return File_ID;
    }

    public void setFile_ID(int file_ID) {
        File_ID = file_ID;
    }
}
