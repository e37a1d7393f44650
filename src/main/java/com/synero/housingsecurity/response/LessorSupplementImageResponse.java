/*
 * Wraps a list of attachment entries, each an id and a url, both held as strings with no checks.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class LessorSupplementImageResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    /**
     * Stores the given list reference as is, including null.
     */
    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * AttachmentId is text here, while the attachment beans in MarriageInformResponse and
     * ParentInformResponse hold it as an int, so ids from the two cannot be compared without
     * converting one side.
     */
    public static class DataSourceBean {
        /**
         * AttachmentId : 679
         * Url : /Attachment/20180713/5edc006450eb4e4cbb1e1aae39a25316.jpg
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
