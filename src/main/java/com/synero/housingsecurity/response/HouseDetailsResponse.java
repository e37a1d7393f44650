/*
 * Describes one house of the applicant: relation, owner, address, area, certificate number, issue
 * time and nature, each kept as a String, plus a list of AttachmentBean images. Values are stored
 * exactly as set. Area and Issue_Time are text, so any number or date parsing is left to the code
 * that reads them. The attachment list is kept by reference and is null until it is set.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One house of the applicant and its stored images.
 */
public class HouseDetailsResponse {
    private String Relation;
    private String Owner;
    private String Address;
    /**
     * Area stays text, so a unit or a decimal separator inside it is kept as set and must be
     * stripped before any arithmetic.
     */
    private String Area;
    private String Certificateno;
    private String Issue_Time;
    /**
     * "2" hides the certificate fields.
     */
    private String House_Nature;
    /**
     * Each attachment pairs a numeric id with a URL, and the list keeps the order in which it was
     * set.
     */
    private List<AttachmentBean> Attachment;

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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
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

    public String getHouse_Nature() {
        return House_Nature;
    }

    public void setHouse_Nature(String House_Nature) {
        this.House_Nature = House_Nature;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> Attachment) {
        this.Attachment = Attachment;
    }

    public static class AttachmentBean {
        /**
         * AttachmentId is a primitive int, so an attachment without an id reads as 0.
         */
        private int AttachmentId;
        private String Url;

        public int getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(int AttachmentId) {
            this.AttachmentId = AttachmentId;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
