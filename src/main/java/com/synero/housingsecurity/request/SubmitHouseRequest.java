/*
 * Holds a property-information submission: user and file identifiers, an ID, relation, owner,
 * nature, area, certificate number and issue time, plus a list of attachments. Every value except
 * File_Id is a String, so area and issue time are carried as text and any parsing or range check
 * belongs to whoever reads them. The Attachment field is declared after the first group of
 * accessors but behaves like the other fields.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * 提交房产信息所需数据
 */

public class SubmitHouseRequest {

    private String UserId;

    private int File_Id;

    private String ID;

    private String Relation;

    private String Owner;

    private String House_Nature;

    /**
     * Area is kept as a String, so a value such as "85.5" passes through unparsed and an empty
     * string is accepted.
     */
    private String Area;

    private String Certificateno;

    private String Issue_Time;

    public String getRelation() {
        return Relation;
    }

    public void setRelation(String Relation) {
        this.Relation = Relation;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public String getHouse_Nature() {
        return House_Nature;
    }

    public void setHouse_Nature(String House_Nature) {
        this.House_Nature = House_Nature;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getCertificateno() {
        return Certificateno;
    }

    public void setCertificateno(String Certificateno) {
        this.Certificateno = Certificateno;
    }

    public String getIssue_Time() {
        return Issue_Time;
    }

    public void setIssue_Time(String Issue_Time) {
        this.Issue_Time = Issue_Time;
    }



    /**
     * Set and returned by reference; an unset list stays null rather than empty, so readers must
     * check before iterating.
     */
    private List<AttachmentBean> Attachment;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(int File_Id) {
        this.File_Id = File_Id;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> Attachment) {
        this.Attachment = Attachment;
    }

    /**
     * Same three String fields as the attachment bean in SubmitFamilyRequest, but a separate
     * nested type, so a list of one cannot be passed where the other is expected.
     */
    public static class AttachmentBean {

        private String OperType;

        private String Base64;
        private String OperID;

        public String getBase64() {
            return Base64;
        }

        public void setBase64(String Base64) {
            this.Base64 = Base64;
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
}
