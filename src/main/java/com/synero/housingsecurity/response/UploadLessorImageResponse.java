/*
 * Holds a list of attachment id and URL pairs like UploadImageResponse, except that AttachmentId
 * here is a String.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class UploadLessorImageResponse {

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        /**
         * A String rather than an int, so an unset id is null and turning it into a number needs
         * parsing.
         */
        private String AttachmentId;
        private String Url;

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
    }
}
