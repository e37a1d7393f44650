/*
 * Same layout as SupplementTypeImageResponse, but every id and status field is a String, including
 * AttachmentId in the nested bean. Unset values therefore read as null instead of 0, and numeric
 * use needs an explicit parse that throws NumberFormatException on non-numeric text.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class SupplementTypeLessorResponse {

    private String File_Id;
    private String SupplementId;
    /**
     * Status values here are Strings, so they must be compared with equals rather than ==.
     */
    private String SuppleStatus;
    private String FileTypeCode;
    private String FileTypeName;
    /**
     * Null until set; it shares the caller's list reference.
     */
    private List<AttachmentBean> Attachment;

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String File_Id) {
        this.File_Id = File_Id;
    }

    public String getSupplementId() {
        return SupplementId;
    }

    public void setSupplementId(String SupplementId) {
        this.SupplementId = SupplementId;
    }

    public String getSuppleStatus() {
        return SuppleStatus;
    }

    public void setSuppleStatus(String SuppleStatus) {
        this.SuppleStatus = SuppleStatus;
    }

    public String getFileTypeCode() {
        return FileTypeCode;
    }

    public void setFileTypeCode(String FileTypeCode) {
        this.FileTypeCode = FileTypeCode;
    }

    public String getFileTypeName() {
        return FileTypeName;
    }

    public void setFileTypeName(String FileTypeName) {
        this.FileTypeName = FileTypeName;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> Attachment) {
        this.Attachment = Attachment;
    }

    public static class AttachmentBean {

        /**
         * A String id, unlike the int AttachmentId in SupplementTypeImageResponse.AttachmentBean.
         */
        private String AttachmentId;
        private String Url;

        public String getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(String AttachmentId) {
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
