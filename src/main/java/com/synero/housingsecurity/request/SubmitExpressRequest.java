/*
 * Holds the values sent when a logistics pickup method is submitted, using the same eight String
 * fields and accessor names as SubmitEMSRequest. Each setter assigns through this. because its
 * parameter shares the field's name; without the qualifier the assignment would only overwrite the
 * parameter.
 */
package com.synero.housingsecurity.request;

/**
 * 提交物流办理中收件方式所需数据
 */

public class SubmitExpressRequest {

    /**
     * All fields start as null and no setter validates, so empty or null values pass through
     * unchanged.
     */
    private String Memo;

    private String Normcodelist;

    private String Mobile;

    private String UserId;

    private String File_Id;

    /**
     * PickupType is free text; no set of allowed values is enforced here.
     */
    private String PickupType;

    private String Addressee;

    private String Address;

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getNormcodelist() {
        return Normcodelist;
    }

    public void setNormcodelist(String Normcodelist) {
        this.Normcodelist = Normcodelist;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String File_Id) {
        this.File_Id = File_Id;
    }

    public String getPickupType() {
        return PickupType;
    }

    public void setPickupType(String PickupType) {
        this.PickupType = PickupType;
    }

    public String getAddressee() {
        return Addressee;
    }

    public void setAddressee(String Addressee) {
        this.Addressee = Addressee;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

}
