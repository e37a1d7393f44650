/*
 * Describes one family member of the application: name, occupation, mobile, company and two flags
 * coded as "1", all held as strings, plus a list of AttachmentBean images. Because the flags are
 * text, a test written as "1".equals(getIsMainApplyer()) also copes with a null flag without
 * throwing, whereas calling equals on the field itself would throw.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One family member of the application and the stored images.
 */
public class MemberDetailsResponse {
    private String Name;
    private String Occupation;
    /**
     * The mobile number is a String, so its digits and any prefix are kept exactly as set.
     */
    private String Mobile;
    private String Company;
    /**
     * "1" when the member lives with the applicant.
     */
    private String IsSameAddress;
    /**
     * "1" for the applicant.
     */
    private String IsMainApplyer;
    /**
     * The image list is stored and returned by reference and stays null until it is set.
     */
    private List<AttachmentBean> Attachment;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String Occupation) {
        this.Occupation = Occupation;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public String getIsSameAddress() {
        return IsSameAddress;
    }

    public void setIsSameAddress(String IsSameAddress) {
        this.IsSameAddress = IsSameAddress;
    }

    public String getIsMainApplyer() {
        return IsMainApplyer;
    }

    public void setIsMainApplyer(String IsMainApplyer) {
        this.IsMainApplyer = IsMainApplyer;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> Attachment) {
        this.Attachment = Attachment;
    }

    /**
     * Has the same shape as the attachment class of the house details but is a separate type, so a
     * list of one kind cannot be assigned to a field of the other.
     */
    public static class AttachmentBean {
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
