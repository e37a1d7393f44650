/*
 * Request bean holding a user id, an integer file id, a Base64 string and two operation strings,
 * all stored unchanged.
 */
package com.synero.housingsecurity.request;

public class AuthenticRequest {


    /**
     * UserId : 7
     * File_Id : 656395
     * Base64 : www.baidu.com
     * OperType : world
     * OperID : 445
     */

    private String UserId;
    /**
     * File_Id is an int here, while several other request beans keep File_Id as a String. Callers
     * must parse it first, and an unset value is 0.
     */
    private int File_Id;
    private String Base64;
    private String OperType;
    private String OperID;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(int file_Id) {
        File_Id = file_Id;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String base64) {
        Base64 = base64;
    }

    public String getOperType() {
        return OperType;
    }

    public void setOperType(String operType) {
        OperType = operType;
    }

    public String getOperID() {
        return OperID;
    }

    public void setOperID(String operID) {
        OperID = operID;
    }
}
