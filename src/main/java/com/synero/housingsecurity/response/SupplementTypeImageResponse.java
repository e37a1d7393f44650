/*
 * Describes one file type with its ids and status, plus a list of attached images, each an id and
 * a URL. Numeric fields here are primitive ints, while the same-named fields in
 * SupplementTypeLessorResponse are Strings, so values cannot move between the two without
 * conversion.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class SupplementTypeImageResponse {

    /**
     * An unset int field reads as 0, which cannot be told apart from an explicit 0.
     */
    private int File_Id;
    private int SupplementId;
    /**
     * Stored as a bare int; no range or meaning of its values is enforced here.
     */
    private int SuppleStatus;
    private String FileTypeCode;
    private String FileTypeName;
    /**
     * Null until set; the setter keeps the caller's list reference without copying.
     */
    private List<AttachmentBean> Attachment;

    public int getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(int File_Id) {
        this.File_Id = File_Id;
    }

    public int getSupplementId() {
        return SupplementId;
    }

    public void setSupplementId(int SupplementId) {
        this.SupplementId = SupplementId;
    }

    public int getSuppleStatus() {
        return SuppleStatus;
    }

    public void setSuppleStatus(int SuppleStatus) {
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
