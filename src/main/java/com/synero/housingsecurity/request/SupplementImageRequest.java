/*
 * Holds a supplementary-document submission: user and file identifiers, a file type code and name,
 * int supplement type and id, and a list of image attachments. Each AttachmentBean pairs an int
 * AttachmentId with Base64 text and is the only Serializable type here; the outer class does not
 * implement Serializable.
 */
package com.synero.housingsecurity.request;

import java.io.Serializable;
import java.util.List;

/**
 * 补件所需数据
 */

public class SupplementImageRequest {

    /**
     * The field is lower-case userId, unlike the UserId fields elsewhere, but the accessors keep
     * the usual getUserId and setUserId names.
     */
    private String userId;
    private String File_Id;
    private String FileTypeCode;
    private String FileTypeName;
    private int SupplementType;
    /**
     * An int here, while SupplementTypeLessorRequest holds SupplementId as a String.
     */
    private int SupplementId;
    private List<AttachmentBean> Attachment;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String file_Id) {
        File_Id = file_Id;
    }

    public String getFileTypeCode() {
        return FileTypeCode;
    }

    public void setFileTypeCode(String fileTypeCode) {
        FileTypeCode = fileTypeCode;
    }

    public String getFileTypeName() {
        return FileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        FileTypeName = fileTypeName;
    }

    public int getSupplementType() {
        return SupplementType;
    }

    public void setSupplementType(int supplementType) {
        SupplementType = supplementType;
    }

    public int getSupplementId() {
        return SupplementId;
    }

    public void setSupplementId(int supplementId) {
        SupplementId = supplementId;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        Attachment = attachment;
    }

    public static class AttachmentBean implements Serializable {

        private int AttachmentId;
        private String Base64;

        /**
         * Declaring these constructors removes the implicit no-argument one, so each bean must be
         * built with a Base64 value and optionally an id.
         */
        public AttachmentBean(int attachmentId, String base64) {
            AttachmentId = attachmentId;
            Base64 = base64;
        }

        /**
         * Leaves AttachmentId at 0, so new AttachmentBean("abc") reports getAttachmentId() as 0
         * until setAttachmentId is called.
         */
        public AttachmentBean(String base64) {
            Base64 = base64;
        }

        public int getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(int attachmentId) {
            AttachmentId = attachmentId;
        }

        public String getBase64() {
            return Base64;
        }

        public void setBase64(String base64) {
            Base64 = base64;
        }
    }
}
