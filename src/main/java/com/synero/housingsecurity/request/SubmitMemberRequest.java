/*
 * Carries one family member's updated company, mobile and occupation, together with a list of
 * photo changes for that member. The outer object names the user, the file and the member by ID.
 * Each AttachmentBean in Attachment describes one add or one delete, so a single request can mix
 * several of both.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * Updates one family member (UpdateFamilyMembersInfo). Attachment lists the photo changes:
 * OperType "I" adds the Base64 image, "D" deletes the attachment named by OperID.
 */
public class SubmitMemberRequest {

    private String UserId;
    /**
     * File_Id is an int here and reads 0 when it is never set.
     */
    private int File_Id;
    private String ID;
    private String Company;
    private String Mobile;
    private String Occupation;
    /**
     * Attachment is null until setAttachment is called, which is not the same as an empty list of
     * changes.
     */
    private List<AttachmentBean> Attachment;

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

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        Attachment = attachment;
    }

    /**
     * One photo change; OperID is empty for an added photo and Base64 empty for a deleted one.
     */
    public static class AttachmentBean {
        /**
         * Base64 holds a whole encoded image as one string, so its length grows with the photo's
         * size.
         */
        private String Base64;
        private String OperID;
        private String OperType;

        public String getBase64() {
            return Base64;
        }

        public void setBase64(String base64) {
            Base64 = base64;
        }

        public String getOperID() {
            return OperID;
        }

        public void setOperID(String operID) {
            OperID = operID;
        }

        public String getOperType() {
            return OperType;
        }

        public void setOperType(String operType) {
            OperType = operType;
        }
    }
}
