/*
 * Groups attachments by file type. The response holds a list of type entries, and each entry holds
 * a type code, a type name and its own list of attachments. Each attachment has a numeric id and a
 * URL. Reading goes from the response to a type entry and then to an attachment, and any of these
 * lists may be null.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetImageDataResponse {

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        private String FileTypeCode;
        private String FileTypeName;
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

        public List<AttachmentBean> getAttachment() {
            return Attachment;
        }

        public void setAttachment(List<AttachmentBean> Attachment) {
            this.Attachment = Attachment;
        }

        public static class AttachmentBean {

            /**
             * An int, so an attachment whose id was never set reads as 0 rather than null; the
             * lessor responses keep AttachmentId as a String instead.
             */
            private int AttachmentId;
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
        }
    }
}
