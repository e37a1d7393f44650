/*
 * Holds the user, application file and disability record ids for one delete call; setters store
 * text as given, so null or empty ids are not caught here.
 */
package com.synero.housingsecurity.request;

/**
 * Deletes one disability record of an application file
 * (ApplyQualificationDeleteDisability). Both ids are text.
 */
public class DelDisablityRequest {

    private String UserId;
    /**
     * Text here, unlike the int File_Id of several other requests in this package.
     */
    private String File_Id;
    private String DisabilityId;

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

    public String getDisabilityId() {
        return DisabilityId;
    }

    public void setDisabilityId(String disabilityId) {
        DisabilityId = disabilityId;
    }
}
