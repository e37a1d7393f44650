/*
 * Request bean holding a user id, an application type and a file id, all strings stored unchanged.
 */
package com.synero.housingsecurity.request;

public class GetLessorSupplementRequest {
    private String UserId;
    /**
     * The application type is free text, and nothing restricts it to a fixed set of values.
     */
    private String ApplicationType;
    private String File_Id;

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
}
