/*
 * Holds a list of attachment id and URL pairs; the nested DataSourceBean is a separate type from
 * the same-shaped beans in the other response classes.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class SupplementImageResponse {

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        /**
         * Primitive int, so a missing id reads as 0.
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
