/*
 * Lists attachment types as id and name pairs, both Strings, in a single DataSource list that
 * stays null when the reply lacks it.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class LessorAttachmentTypeResponse {

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        /**
         * The id is text, so lookups compare it with equals; "10" and "010" count as different
         * ids.
         */
        private String AttachmentTypeId;
        private String AttachmentTypeName;

        public String getAttachmentTypeId() {
            return AttachmentTypeId;
        }

        public void setAttachmentTypeId(String AttachmentTypeId) {
            this.AttachmentTypeId = AttachmentTypeId;
        }

        public String getAttachmentTypeName() {
            return AttachmentTypeName;
        }

        public void setAttachmentTypeName(String AttachmentTypeName) {
            this.AttachmentTypeName = AttachmentTypeName;
        }
    }
}
