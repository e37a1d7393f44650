/*
 * Pairs one guarantee type code with the list of attachments that belong to it, each attachment
 * giving an int id, a Url and a file type code and name. No field has an annotation, so a mapper
 * that binds by field name needs keys that match the field names exactly.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * 甲方——获取保障方式
 *
 * @ClassName GuaranteeModeResponse
 */
public class GuaranteeModeResponse {

    private String GuarTypeCode;
    /**
     * Null when absent, while an empty list means the mode has no attachments.
     */
    private List<AttachmentBean> Attachment;

    public String getGuarTypeCode() {
        return GuarTypeCode;
    }

    public void setGuarTypeCode(String GuarTypeCode) {
        this.GuarTypeCode = GuarTypeCode;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> Attachment) {
        this.Attachment = Attachment;
    }

    public static class AttachmentBean {

        /**
         * Primitive int, so a missing id reads as 0.
         */
        private int AttachmentId;
        private String Url;
        private String FileTypeCode;
        private String FileTypeName;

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
    }
}
