/*
 * Models a paged list of supplement requests: a total count, an untyped page value and a list of
 * entries, each naming a file type and holding its own list of attachments. Every class here
 * implements Serializable so the whole tree can be written with Java object serialization, which
 * requires every object reachable from it to be serializable too. An attachment can carry both a
 * Url and a Base64 string, along with its own copies of type and id fields.
 */
package com.synero.housingsecurity.response;

import java.io.Serializable;
import java.util.List;

public class GetSupplementResponse implements Serializable {

    /**
     * Declared as Object, so its shape is not fixed here; if it holds an object that is not
     * serializable, writing this response with ObjectOutputStream throws NotSerializableException.
     */
    private Object Page;
    /**
     * Primitive int, so it reads 0 when absent; it is kept apart from DataSource, and nothing here
     * ties it to that list's size.
     */
    private int Total;
    private List<DataSourceBean> DataSource;

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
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
     * One requested file type with its attachments; SupplementId, SupplementType and File_Id are
     * ints that default to 0 when absent.
     */
    public static class DataSourceBean implements Serializable {

        private String FileTypeCode;
        private String FileTypeName;
        private int SupplementId;
        private int SupplementType;
        private int File_Id;
        private List<AttachmentBean> Attachment;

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

        public int getSupplementId() {
            return SupplementId;
        }

        public void setSupplementId(int SupplementId) {
            this.SupplementId = SupplementId;
        }

        public int getSupplementType() {
            return SupplementType;
        }

        public void setSupplementType(int SupplementType) {
            this.SupplementType = SupplementType;
        }

        public int getFile_Id() {
            return File_Id;
        }

        public void setFile_Id(int file_Id) {
            File_Id = file_Id;
        }

        public List<AttachmentBean> getAttachment() {
            return Attachment;
        }

        public void setAttachment(List<AttachmentBean> Attachment) {
            this.Attachment = Attachment;
        }

        /**
         * Nested inside DataSourceBean and serializable as well; without that, writing a response
         * that holds attachments would fail.
         */
        public static class AttachmentBean implements Serializable {

            /**
             * These ids are separate from the enclosing DataSourceBean's fields of the same names,
             * and nothing here keeps the two in step.
             */
            private int SupplementId;
            private String FileTypeCode;
            private String FileTypeName;
            private int AttachmentId;
            private String Url;
            private String Base64;
            private int File_Id;
            /**
             * Status kept as text for each attachment, independent of the enclosing entry.
             */
            private String SuppleStatus;

            public String getSuppleStatus() {
                return SuppleStatus;
            }

            public void setSuppleStatus(String suppleStatus) {
                SuppleStatus = suppleStatus;
            }

            public int getSupplementId() {
                return SupplementId;
            }

            public void setSupplementId(int SupplementId) {
                this.SupplementId = SupplementId;
            }

            public Object getFileTypeCode() {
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

            public String getBase64() {
                return Base64;
            }

            public void setBase64(String Base64) {
                this.Base64 = Base64;
            }

            public int getFile_Id() {
                return File_Id;
            }

            public void setFile_Id(int File_Id) {
                this.File_Id = File_Id;
            }
        }
    }
}
