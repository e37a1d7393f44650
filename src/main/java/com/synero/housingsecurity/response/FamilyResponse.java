/*
 * Describes one family entry: a UserId string, an int File_Id, a FamType string, a list of
 * AttachmentBean records and a list of FamTypeListBean code and text pairs. Both lists are stored
 * and returned by reference and stay null until they are set. File_Id reads 0 until it is set.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class FamilyResponse {

    private String UserId;
    /**
     * An int defaults to 0, so a File_Id that was never set cannot be told apart from a real id of
     * 0.
     */
    private int File_Id;
    private String FamType;
    private List<AttachmentBean> Attachment;
    private List<FamTypeListBean> FamTypeList;

    public List<FamTypeListBean> getFamTypeList() {
        return FamTypeList;
    }

    public void setFamTypeList(List<FamTypeListBean> famTypeList) {
        FamTypeList = famTypeList;
    }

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

    /**
     * One attachment: an int AttachmentId that reads 0 when unset, a file type code with its name,
     * and a Url string.
     */
    public static class AttachmentBean {

        private int AttachmentId;
        private String FileTypeCode;
        private String FileTypeName;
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

    /**
     * Pairs a FamTypeCode with its FamTypeText, both plain strings with no check that they belong
     * together.
     */
    public static class FamTypeListBean {

        private String FamTypeCode;

        public String getFamTypeCode() {
            return FamTypeCode;
        }

        public void setFamTypeCode(String famTypeCode) {
            FamTypeCode = famTypeCode;
        }

        public String getFamTypeText() {
            return FamTypeText;
        }

        public void setFamTypeText(String famTypeText) {
            FamTypeText = famTypeText;
        }

        /**
         * This field is declared after its accessors; its position has no effect on how they read
         * or write it.
         */
        private String FamTypeText;
    }
}
