/*
 * Request bean holding a user id, an ID string and an integer file id, all stored unchanged.
 */
package com.synero.housingsecurity.request;

public class HouseDetailsRequest {
    /**
     * UserId : 144
     * ID : B008169
     * File_Id : 654522
     */

    private String UserId;
    private String ID;
    /**
     * File_Id is an int here, so an unset value is 0, and a string id must be parsed before it is
     * set.
     */
    private int File_Id;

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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
