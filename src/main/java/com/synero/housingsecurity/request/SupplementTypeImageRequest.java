/*
 * Names one supplement of one application file so that its documents can be loaded: the user, the
 * file id as text and the supplement id as a number.
 */
package com.synero.housingsecurity.request;

/**
 * Loads the documents of one supplement (ApplyQualificationTypeSupplement). SupplementId is
 * sent as a number.
 */
public class SupplementTypeImageRequest {

    private String UserId;
    private String File_Id;
    /**
     * SupplementId reads 0 until setSupplementId is called.
     */
    private int SupplementId;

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

    public int getSupplementId() {
        return SupplementId;
    }

    public void setSupplementId(int supplementId) {
        SupplementId = supplementId;
    }
}
