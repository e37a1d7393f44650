/*
 * Holds the data for one file type: its id, code, name, description, a Base64 PDF string and a
 * list of attachments, each with an int id and a url. It sits in the request package but is a
 * plain holder like the requests, and its accessors store and return values unchanged.
 */
package com.synero.housingsecurity.request;

import java.util.List;

public class PropertyDetailsResponse {

    /**
     * ID : 232
     * FileTypeCode : 20
     * FileTypeName : 户口簿
     * Describe : 这个是模板描述
     * Attachment : [{"AttachmentId":11253540,"Url":"12312dasdasdasdasdasdasdasdasd"},{"AttachmentId":11253540,"Url":"12312dasdasdasdasdasdasdasdasd"}]
     */

    private int ID;
    private String FileTypeCode;
    private String FileTypeName;
    private String Describe;
    /**
     * Not among the keys in the sample above; its accessors come before the declaration of the
     * remaining field.
     */
    private String ModelPdfBase64;

    public String getModelPdfBase64() {
        return ModelPdfBase64;
    }

    public void setModelPdfBase64(String modelPdfBase64) {
        ModelPdfBase64 = modelPdfBase64;
    }

    /**
     * Declared after the first accessors but behaves like the other fields: null until set, and
     * the setter stores the list reference as given.
     */
    private List<AttachmentBean> Attachment;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        Attachment = attachment;
    }

    /**
     * Separate from LessorSupplementImageRequest.AttachmentBean: here the id is an int and the
     * payload is a url rather than Base64, so the two types cannot be swapped.
     */
    public static class AttachmentBean {
        /**
         * AttachmentId : 11253540
         * Url : 12312dasdasdasdasdasdasdasdasd
         */

        private int AttachmentId;
        private String Url;

        public int getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(int attachmentId) {
            AttachmentId = attachmentId;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
