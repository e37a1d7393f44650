/*
 * Bundles the user, application file and guarantor ids for one delete call; each field starts null
 * and setters store values unchecked.
 */
package com.synero.housingsecurity.request;

/**
 * Deletes one guarantor of an application file (ApplyQualificationDeleteGuarantor). Both ids
 * are text.
 */
public class DelGuaranteeRequest {

    private String UserId;
    private String File_Id;
    /**
     * Identifies the guarantor inside the file named by File_Id.
     */
    private String GuarPersonId;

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

    public String getGuarPersonId() {
        return GuarPersonId;
    }

    public void setGuarPersonId(String guarPersonId) {
        GuarPersonId = guarPersonId;
    }
}
