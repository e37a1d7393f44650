package com.synero.housingsecurity.request;

/**
 * Loads one selected family member (GetAppointFamilyMembersInfoByPK). File_Id is sent as a
 * number and ID as text.
 */
public class MemberDetailsRequest {

    private String UserId;
    private int File_Id;
    private String ID;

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
