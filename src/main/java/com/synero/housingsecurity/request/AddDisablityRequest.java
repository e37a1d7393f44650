/*
 * Request bean holding a user id, a file id and a card number as strings, plus three integer
 * codes. Each setter stores its argument unchanged, and nothing is validated. The field names and
 * their mixed casing are the keys a field-based serializer such as Gson writes, so renaming a
 * field changes the payload.
 */
package com.synero.housingsecurity.request;

public class AddDisablityRequest {
    private String userId;
    private String File_Id;
    /**
     * These codes are ints, so a code never set reads as 0, and Gson would send it as 0 instead of
     * leaving it out.
     */
    private int DisabilityTypeCode;
    private int DisabilityLevelCode;
    private int IsApplyUserCode;
    private String DisabilityCardNo;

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

    public int getDisabilityTypeCode() {
        return DisabilityTypeCode;
    }

    public void setDisabilityTypeCode(int disabilityTypeCode) {
        DisabilityTypeCode = disabilityTypeCode;
    }

    public int getDisabilityLevelCode() {
        return DisabilityLevelCode;
    }

    public void setDisabilityLevelCode(int disabilityLevelCode) {
        DisabilityLevelCode = disabilityLevelCode;
    }

    public int getIsApplyUserCode() {
        return IsApplyUserCode;
    }

    public void setIsApplyUserCode(int isApplyUserCode) {
        IsApplyUserCode = isApplyUserCode;
    }

    public String getDisabilityCardNo() {
        return DisabilityCardNo;
    }

    public void setDisabilityCardNo(String disabilityCardNo) {
        DisabilityCardNo = disabilityCardNo;
    }
}
