/*
 * Request bean holding a user id and a file id, the guarantor's name, card type code and card
 * number, and a notarization code, all as strings. Each setter stores its argument unchanged and
 * each getter returns it. Fields that are never set stay null.
 */
package com.synero.housingsecurity.request;

public class AddGuaranteeRequest {
    private String userId;
    private String File_Id;
    private String GuarPersonName;
    /**
     * Codes are kept as strings here, so each one is sent exactly as the caller formats it,
     * leading zeros included.
     */
    private String GuarPersonCardTypeCode;
    private String GuarPersonCardNo;
    private String NotarizationCode;

    public String getNotarizationCode() {
        return NotarizationCode;
    }

    public void setNotarizationCode(String notarizationCode) {
        NotarizationCode = notarizationCode;
    }

    public String getGuarPersonName() {
        return GuarPersonName;
    }

    public void setGuarPersonName(String guarPersonName) {
        GuarPersonName = guarPersonName;
    }

    public String getGuarPersonCardTypeCode() {
        return GuarPersonCardTypeCode;
    }

    public void setGuarPersonCardTypeCode(String guarPersonCardTypeCode) {
        GuarPersonCardTypeCode = guarPersonCardTypeCode;
    }

    public String getGuarPersonCardNo() {
        return GuarPersonCardNo;
    }

    public void setGuarPersonCardNo(String guarPersonCardNo) {
        GuarPersonCardNo = guarPersonCardNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String file_Id) {
        File_Id = file_Id;
    }
}
