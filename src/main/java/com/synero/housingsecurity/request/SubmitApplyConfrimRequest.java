package com.synero.housingsecurity.request;

/**
 * The applicant's confirmation of one application file (ApplicantForApplyInfoConfirm).
 * File_Id is sent as a number.
 */
public class SubmitApplyConfrimRequest {

    private String UserId;
    private int File_Id;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(int file_Id) {
        File_Id = file_Id;
    }
}
