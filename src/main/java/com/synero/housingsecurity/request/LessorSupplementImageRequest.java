/*
 * Gathers the data for one supplement submission: the user, the file id and type, a supplement id
 * and type, and a list of attachments. Each attachment carries a Base64 payload and an optional
 * attachment id. Values are stored and returned as given, so null and empty values pass through
 * unchanged.
 */
package com.synero.housingsecurity.request;

import java.io.Serializable;
import java.util.List;

/**
 * 出租人补正的请求类
 */
public class LessorSupplementImageRequest {

    /**
     * File_Id : 001079
     * FileTypeCode : 22
     * FileTypeName : 低保证
     * SupplementType : 0
     * SupplementId : e57e5bd8-cf81-4837-b5b8-5ce36c25c44f
     * Attachment : [{"AttachmentId":"","Base64":"dasdasdasdasdasdasdasdasdasdasd"},{"AttachmentId":"","Base64":"dasdasdasdasdasdasdasdasdasdasd"}]
     */

    private String userId;
    /**
     * Held as a String here, while PropertyDetailsRequest keeps File_Id as an int.
     */
    private String File_Id;
    private String FileTypeCode;
    private String FileTypeName;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int SupplementType;
    private String SupplementId;
    /**
     * Null until set; the setter stores the caller's list reference, so later changes to that list
     * show through here.
     */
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

    public String getSupplementId() {
        return SupplementId;
    }

    public void setSupplementId(String supplementId) {
        SupplementId = supplementId;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        Attachment = attachment;
    }

    /**
     * Implements Serializable although the outer class does not. It declares only the two
     * constructors below, so every instance starts with its Base64 value set.
     */
    public static class AttachmentBean implements Serializable {
        /**
         * AttachmentId :
         * Base64 : dasdasdasdasdasdasdasdasdasdasd
         */
        public AttachmentBean(String attachmentId, String base64) {
            AttachmentId = attachmentId;
            Base64 = base64;
        }

        /**
         * Leaves AttachmentId null; only the Base64 payload is set.
         */
        public AttachmentBean(String base64) {
            Base64 = base64;
        }

        private String AttachmentId;
        private String Base64;

        public String getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(String attachmentId) {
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
