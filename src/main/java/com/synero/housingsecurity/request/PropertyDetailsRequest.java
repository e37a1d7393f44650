/*
 * Holds a user id and two int ids; both ints default to 0, so an unset id reads the same as an
 * explicit 0.
 */
package com.synero.housingsecurity.request;

public class PropertyDetailsRequest {

    /**
     * UserId : asdsadsd21212
     * File_Id : 268
     * ID : 332
     */

    private String UserId;
    /**
     * An int here, while LessorSupplementImageRequest keeps File_Id as a String.
     */
    private int File_Id;
    private int ID;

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

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
