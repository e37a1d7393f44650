package com.synero.housingsecurity.request;

/**
 * Asks for one promise or agreement PDF as a stream (PromiseOrAgreementStream). File_Id is
 * text and PdfId a number.
 */
public class PdfRequest {

    private String UserId;
    private String File_Id;
    private int PdfId;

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

    public int getPdfId() {
        return PdfId;
    }

    public void setPdfId(int pdfId) {
        PdfId = pdfId;
    }
}
