/*
 * Holds a priority-application payload: the chosen application types, both as one semicolon-joined
 * string and as a list of code and text pairs, plus disability entries and attachment records.
 * Each nested bean only stores strings or ints under names spelled like the keys in the sample
 * payloads. The outer class stores and returns the list references it is given without copying
 * them. Each list stays null until its setter is called, so callers should check before iterating.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class PriorityResponse {

    /**
     * ApplyTypeList : [{"ApplyTypeCode":"重度残疾","ApplyTypeText":"重度残疾"},{"ApplyTypeCode":"低保","ApplyTypeText":"低保"},{"ApplyTypeCode":"军属","ApplyTypeText":"军属"},{"ApplyTypeCode":"重点优抚","ApplyTypeText":"重点优抚"}]
     * Disabilitye : [{"Name":"NLT","Disabilitye_Type":"NLT","Disabilitye_Level":"NLT"},{"Name":"NLT","Disabilitye_Type":"NLT","Disabilitye_Level":"NLT"}]
     * ApplyTypeCode : 重度残疾;低保;军属;重点优抚
     * Attachment : [{"AttachmentId":1,"Url":"https://baidu.com","FileTypeCode":"FZ","FileTypeName":"附件证明"},{"AttachmentId":1,"Url":"https://baidu.com","FileTypeCode":"FZ","FileTypeName":"附件证明"}]
     */

    private String ApplyTypeCode;
    /**
     * ApplyTypeCode : 重度残疾
     * ApplyTypeText : 重度残疾
     */

    private List<ApplyTypeListBean> ApplyTypeList;
    /**
     * Each entry carries three plain strings; the two sample entries are identical, and nothing
     * here removes or rejects duplicates.
     */
    private List<DisabilityeBean> Disabilitye;
    /**
     * AttachmentId : 1
     * Url : https://baidu.com
     * FileTypeCode : FZ
     * FileTypeName : 附件证明
     */

    private List<AttachmentBean> Attachment;

    /**
     * Returns the stored list itself, so a change made through it, such as toggling a bean's
     * selection flag, is seen by every other holder of this response.
     */
    public List<ApplyTypeListBean> getApplyTypeList() {
        return ApplyTypeList;
    }

    public void setApplyTypeList(List<ApplyTypeListBean> applyTypeList) {
        ApplyTypeList = applyTypeList;
    }

    public List<DisabilityeBean> getDisabilitye() {
        return Disabilitye;
    }

    public void setDisabilitye(List<DisabilityeBean> disabilitye) {
        Disabilitye = disabilitye;
    }

    /**
     * ApplyTypeCode carries the same choices as ApplyTypeList as one string, with four
     * semicolon-separated segments for the four sample types; nothing here keeps the two forms in
     * step when one of them changes.
     */
    public String getApplyTypeCode() {
        return ApplyTypeCode;
    }

    public void setApplyTypeCode(String applyTypeCode) {
        ApplyTypeCode = applyTypeCode;
    }

    public List<AttachmentBean> getAttachment() {
        return Attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        Attachment = attachment;
    }

    /**
     * One selectable application type; the selection flag is not part of the sample payload, so it
     * starts false and changes only through setSelect.
     */
    public static class ApplyTypeListBean {
        private String ApplyTypeCode;
        private String ApplyTypeText;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean isSelect;

        public String getApplyTypeCode() {
            return ApplyTypeCode;
        }

        public void setApplyTypeCode(String applyTypeCode) {
            ApplyTypeCode = applyTypeCode;
        }

        public String getApplyTypeText() {
            return ApplyTypeText;
        }

        public void setApplyTypeText(String applyTypeText) {
            ApplyTypeText = applyTypeText;
        }
    }

    /**
     * One disability record whose name, type and level are all kept as unchecked strings.
     */
    public static class DisabilityeBean {
        /**
         * Name : NLT
         * Disabilitye_Type : NLT
         * Disabilitye_Level : NLT
         */

        private String Name;
        private String Disabilitye_Type;
        private String Disabilitye_Level;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getDisabilitye_Type() {
            return Disabilitye_Type;
        }

        public void setDisabilitye_Type(String disabilitye_Type) {
            Disabilitye_Type = disabilitye_Type;
        }

        public String getDisabilitye_Level() {
            return Disabilitye_Level;
        }

        public void setDisabilitye_Level(String disabilitye_Level) {
            Disabilitye_Level = disabilitye_Level;
        }
    }

    /**
     * One supporting file record; AttachmentId is a primitive int, so a missing id reads as 0, and
     * the two sample entries share id 1, so ids are not treated as unique here.
     */
    public static class AttachmentBean {
        private int AttachmentId;
        private String Url;
        private String FileTypeCode;
        private String FileTypeName;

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
    }
}
