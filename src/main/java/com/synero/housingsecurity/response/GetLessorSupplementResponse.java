/*
 * Has the same shape as the lessor image data reply: a page number, a total, and a list of
 * file-type entries, each owning a list of attachments, with the same id and paging fields
 * repeated at both levels. The types differ: the entry's File_Id is a String, and the attachment's
 * SupplementId and SuppleStatus are Strings where the other reply uses Object. The outer class and
 * both nested classes implement Serializable, so the whole tree can be written with Java
 * serialization.
 */
package com.synero.housingsecurity.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and earlier serialized copies then fail to read back.
 */
public class GetLessorSupplementResponse implements Serializable {

    private int Page;
    private int Total;
    /**
     * Java serialization writes the actual List instance, so the list set here must itself be
     * serializable, as ArrayList is, or writing fails with NotSerializableException.
     */
    private List<DataSourceBean> DataSource;

    public int getPage() {
        return Page;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * Must stay Serializable together with AttachmentBean; if either nested class lacked it,
     * serializing a response that holds entries would throw.
     */
    public static class DataSourceBean implements Serializable{

        /**
         * Object fields are written through their runtime values, so anything stored in them must
         * be serializable too; a null needs nothing.
         */
        private Object SupplementId;
        private int SupplementType;
        private Object ApplicationType;
        /**
         * A String at this level, unlike the Object File_Id of the attachment below and of the
         * lessor image data entry.
         */
        private String File_Id;
        /**
         * Primitive ints, such as this one and the paging fields, read 0 when never set, while
         * Object and String fields read null.
         */
        private int UserId;
        private Object AttachmentType;
        private int PageIndex;
        private int PageSize;
        private String FileTypeCode;
        private String FileTypeName;
        private List<AttachmentBean> Attachment;

        public Object getSupplementId() {
            return SupplementId;
        }

        public void setSupplementId(Object SupplementId) {
            this.SupplementId = SupplementId;
        }

        public int getSupplementType() {
            return SupplementType;
        }

        public void setSupplementType(int SupplementType) {
            this.SupplementType = SupplementType;
        }

        public Object getApplicationType() {
            return ApplicationType;
        }

        public void setApplicationType(Object ApplicationType) {
            this.ApplicationType = ApplicationType;
        }

        public String getFile_Id() {
            return File_Id;
        }

        public void setFile_Id(String File_Id) {
            this.File_Id = File_Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public Object getAttachmentType() {
            return AttachmentType;
        }

        public void setAttachmentType(Object AttachmentType) {
            this.AttachmentType = AttachmentType;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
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

        /**
         * Returns the stored list itself, so changes made through it show up in this entry and in
         * anything later serialized from it.
         */
        public List<AttachmentBean> getAttachment() {
            return Attachment;
        }

        public void setAttachment(List<AttachmentBean> Attachment) {
            this.Attachment = Attachment;
        }

        public static class AttachmentBean implements Serializable {

            private Object FileTypeCode;
            private Object FileTypeName;
            /**
             * SupplementId and SuppleStatus are Strings at this level, while the enclosing entry
             * keeps SupplementId as an Object.
             */
            private String SupplementId;
            private String SuppleStatus;
            private String AttachmentId;
            private String Url;
            /**
             * Base64 and the other Object fields stay null unless set, and any non-null value
             * stored here must be serializable for the response to be written.
             */
            private Object Base64;
            private Object File_Id;
            private Object ApplicationType;
            private Object AttachmentType;
            private int UserId;
            private int PageIndex;
            private int PageSize;

            public Object getFileTypeCode() {
                return FileTypeCode;
            }

            public void setFileTypeCode(Object FileTypeCode) {
                this.FileTypeCode = FileTypeCode;
            }

            public Object getFileTypeName() {
                return FileTypeName;
            }

            public void setFileTypeName(Object FileTypeName) {
                this.FileTypeName = FileTypeName;
            }

            public String getSupplementId() {
                return SupplementId;
            }

            public void setSupplementId(String SupplementId) {
                this.SupplementId = SupplementId;
            }

            public String getSuppleStatus() {
                return SuppleStatus;
            }

            public void setSuppleStatus(String SuppleStatus) {
                this.SuppleStatus = SuppleStatus;
            }

            public String getAttachmentId() {
                return AttachmentId;
            }

            public void setAttachmentId(String AttachmentId) {
                this.AttachmentId = AttachmentId;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public Object getBase64() {
                return Base64;
            }

            public void setBase64(Object Base64) {
                this.Base64 = Base64;
            }

            public Object getFile_Id() {
                return File_Id;
            }

            public void setFile_Id(Object File_Id) {
                this.File_Id = File_Id;
            }

            public Object getApplicationType() {
                return ApplicationType;
            }

            public void setApplicationType(Object ApplicationType) {
                this.ApplicationType = ApplicationType;
            }

            public Object getAttachmentType() {
                return AttachmentType;
            }

            public void setAttachmentType(Object AttachmentType) {
                this.AttachmentType = AttachmentType;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }
        }
    }
}
