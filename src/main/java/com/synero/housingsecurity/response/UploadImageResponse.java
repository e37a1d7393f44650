/*
 * Holds a list of attachment id and URL pairs shaped like SupplementImageResponse, yet its nested
 * DataSourceBean is a distinct type that cannot be assigned to that one.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class UploadImageResponse {

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        /**
         * Primitive int, defaulting to 0 when never set.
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
