/*
 * Carries three text ids for one confirm call; setters store them unchecked and no field has a
 * default.
 */
package com.synero.housingsecurity.request;

/**
 * Finishes one supplement request of a lessor application. File_Id is the application id.
 */
public class LessorSupplementConfrimRequest {
    private String UserId;
    private String File_Id;
    /**
     * Text, so any id format passes through.
     */
    private String SupplementId;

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

    public String getSupplementId() {
        return SupplementId;
    }

    public void setSupplementId(String supplementId) {
        SupplementId = supplementId;
    }
}
