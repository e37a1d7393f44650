/*
 * Holds a family-information submission: the user and file it belongs to, a FamType value, and a
 * list of attachments, each a nested AttachmentBean with OperType, Base64 and OperID strings. The
 * list reference is kept exactly as passed to setAttachment, with no copy taken, so later changes
 * to that list show through getAttachment.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * 提交家庭信息所需数据
 */

public class SubmitFamilyRequest {

    private String UserId;

    /**
     * An int, so an unset File_Id reads as 0 rather than null.
     */
    private int File_Id;

    private String FamType;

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

    public String getFamType() {
        return FamType;
    }

    public void setFamType(String FamType) {
        this.FamType = FamType;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> Attachment) {
        this.Attachment = Attachment;
    }

    public static class AttachmentBean {

        private String OperType;

        /**
         * Base64 holds the attachment content as text; no decoding or size check happens here.
         */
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
