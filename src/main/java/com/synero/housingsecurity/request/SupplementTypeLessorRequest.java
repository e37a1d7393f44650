/*
 * Holds four String values, UserId, File_Id, ApplicationType and SupplementId, each with a plain
 * getter and setter and no validation.
 */
package com.synero.housingsecurity.request;

public class SupplementTypeLessorRequest {

    private String UserId;

    private String File_Id;

    private String ApplicationType;

    /**
     * SupplementId is a String here, so a numeric id travels as text, unlike the int SupplementId
     * in SupplementImageRequest.
     */
    private String SupplementId;

    public String getApplicationType() {
        return ApplicationType;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
    }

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
