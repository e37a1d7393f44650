/*
 * Holds a GuarTypeCode for one file together with a list of image attachments. Each attachment
 * carries a Base64 payload, an OperType and an OperID. Values are stored as given; nothing here
 * checks that OperType matches one of the forms shown in the sample.
 */
package com.synero.housingsecurity.request;

import java.util.List;

public class SaveGuaranteeModeRequest {

    /**
     * File_Id : 102296
     * GuarTypeCode : E
     * Attachment : [{"Base64":"这里是图片的Base64编码","OperType":"I|U","OperID":""}]
     */

    private String UserId;
    private int File_Id;
    /**
     * A String here, while SubmitBasicInformRequest holds GuarTypeCode as an int.
     */
    private String GuarTypeCode;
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

    public String getGuarTypeCode() {
        return GuarTypeCode;
    }

    public void setGuarTypeCode(String guarTypeCode) {
        GuarTypeCode = guarTypeCode;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        Attachment = attachment;
    }

    /**
     * Its own nested type, distinct from the same-named beans in other requests, so code elsewhere
     * must name it as SaveGuaranteeModeRequest.AttachmentBean.
     */
    public static class AttachmentBean {
        /**
         * Base64 : 这里是图片的Base64编码
         * OperType : I|U
         */

        private String Base64;
        private String OperType;
        /**
         * Not among the sample keys; a plain String that stays null until set, and the sample
         * shows it empty.
         */
        private String OperID;

        public String getBase64() {
            return Base64;
        }

        public void setBase64(String base64) {
            Base64 = base64;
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
