/*
 * Holds a paged reply: a page number, a total and a list of entries. Each entry describes one file
 * type and carries its own list of attachments. Entries and attachments repeat many of the same
 * fields, such as supplement id, application type, file id, user id and paging values, so the same
 * name can be read at either level. Several fields are typed Object, so their runtime type is
 * whatever the filling code or mapper produced.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetLessorImageDataResponse {

    /**
     * Primitive int, so an unset page reads as 0 and cannot be told apart from a real page 0; the
     * same holds for Total.
     */
    private int Page;
    private int Total;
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
     * Static nested, so entries can be built without an outer response. If read with Gson, an
     * Object field receives a String, a Double for any JSON number, a Map or List for nested JSON,
     * or null.
     */
    public static class DataSourceBean {

        /**
         * Object rather than a concrete type, so reading it as a number or string needs an
         * instanceof check; a cast to the wrong type throws ClassCastException.
         */
        private Object SupplementId;
        private int SupplementType;
        private Object ApplicationType;
        /**
         * File_Id is Object here but String in the supplement response's entry, so code that moves
         * values between the two must convert them explicitly.
         */
        private Object File_Id;
        private int UserId;
        private Object AttachmentType;
        /**
         * PageIndex and PageSize are stored per entry and again per attachment; nothing here keeps
         * those copies in step with each other or with the outer Page.
         */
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

        public Object getFile_Id() {
            return File_Id;
        }

        public void setFile_Id(Object File_Id) {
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
         * Returns the stored list itself, so a caller that adds or removes items changes this
         * entry; it is null when never set.
         */
        public List<AttachmentBean> getAttachment() {
            return Attachment;
        }

        public void setAttachment(List<AttachmentBean> Attachment) {
            this.Attachment = Attachment;
        }

        /**
         * FileTypeCode and FileTypeName are Object in this class, while the enclosing entry types
         * them as String, so values from the two levels are not interchangeable without a check.
         */
        public static class AttachmentBean {

            private Object FileTypeCode;
            private Object FileTypeName;
            private Object SupplementId;
            private Object SuppleStatus;
            /**
             * A String here, while the plain image data response keeps AttachmentId as an int, so
             * parse it before any numeric use.
             */
            private String AttachmentId;
            private String Url;
            /**
             * Base64 is an Object and can stay null while Url is set; nothing here requires either
             * one to be present.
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

            public Object getSupplementId() {
                return SupplementId;
            }

            public void setSupplementId(Object SupplementId) {
                this.SupplementId = SupplementId;
            }

            public Object getSuppleStatus() {
                return SuppleStatus;
            }

            public void setSuppleStatus(Object SuppleStatus) {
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
