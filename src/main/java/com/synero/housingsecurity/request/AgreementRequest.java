package com.synero.housingsecurity.request;

/**
 * Asks for the promises and agreements to read for one application file
 * (PromiseOrAgreementList). File_Id is text.
 */
public class AgreementRequest {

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
