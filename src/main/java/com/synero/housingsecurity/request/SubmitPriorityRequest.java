/*
 * Holds an area-priority upload: the user, an int file identifier, an ApplyTypeCode string and a
 * list of attachments with Base64, OperType and OperID strings. Values are stored as given by the
 * setters, and the list is kept by reference without a copy.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * 上传面积优先信息所需数据
 */

public class SubmitPriorityRequest {

    private String UserId;
    /**
     * Unset File_Id reads as 0, since it is an int.
     */
    private int File_Id;
    /**
     * ApplyTypeCode is free text with no check against any fixed set of values.
     */
    private String ApplyTypeCode;
    private List<AttachmentBean> Attachment;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(int file_Id) {
        File_Id = file_Id;
    }

    public String getApplyTypeCode() {
        return ApplyTypeCode;
    }

    public void setApplyTypeCode(String applyTypeCode) {
        ApplyTypeCode = applyTypeCode;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> Attachment) {
        this.Attachment = Attachment;
    }

    /**
     * Has no CardType, like the attachment beans in SubmitFamilyRequest and SubmitHouseRequest.
     */
    public static class AttachmentBean {

        private String Base64;
        private String OperType;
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
