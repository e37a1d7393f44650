/*
 * Holds the values sent when a postal pickup method is submitted: eight String fields, each
 * exposed through a getter and a setter with no checks or conversion. Nothing is set at
 * construction, so any field not assigned stays null, and callers must fill every field they need
 * before the object is handed on.
 */
package com.synero.housingsecurity.request;

/**
 * 提交邮政办理中收件方式所需数据
 */

public class SubmitEMSRequest {

    private String Memo;

    private String Normcodelist;

    private String Mobile;

    private String UserId;

    /**
     * File_Id is a String here, while several other request classes in this package hold it as an
     * int.
     */
    private String File_Id;

    private String PickupType;

    private String Addressee;

    private String Address;

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getNormcodelist() {
        return Normcodelist;
    }

    public void setNormcodelist(String normcodelist) {
        Normcodelist = normcodelist;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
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

    public String getPickupType() {
        return PickupType;
    }

    public void setPickupType(String pickupType) {
        PickupType = pickupType;
    }

    public String getAddressee() {
        return Addressee;
    }

    public void setAddressee(String addressee) {
        Addressee = addressee;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
