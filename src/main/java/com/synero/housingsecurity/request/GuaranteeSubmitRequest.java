/*
 * Sends the user, application file and notarization number in one call; the guarantors themselves
 * are not carried, only the file they belong to.
 */
package com.synero.housingsecurity.request;

/**
 * Submits the guarantors of one application file with the notarization number
 * (ApplyQualificationSubmitGuarantor).
 */
public class GuaranteeSubmitRequest {

    private String UserId;
    private String File_Id;
    /**
     * Text stored as given; setters do not check that it is set or well formed.
     */
    private String NotarizationCode;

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

    public String getNotarizationCode() {
        return NotarizationCode;
    }

    public void setNotarizationCode(String notarizationCode) {
        NotarizationCode = notarizationCode;
    }
}
