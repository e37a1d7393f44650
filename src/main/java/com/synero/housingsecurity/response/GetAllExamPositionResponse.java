/*
 * Wraps a DataSource list of DataSourceBean entries, each holding FileId, BuildFileId and
 * BuildName strings. The list stays null until it is set, and it is returned by reference.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetAllExamPositionResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        /**
         * These ids are strings, unlike the int ids in the other exam list responses, so compare
         * them with equals.
         */
        private String FileId;
        private String BuildFileId;
        private String BuildName;

        public String getFileId() {
            return FileId;
        }

        public void setFileId(String FileId) {
            this.FileId = FileId;
        }

        public String getBuildFileId() {
            return BuildFileId;
        }

        public void setBuildFileId(String BuildFileId) {
            this.BuildFileId = BuildFileId;
        }

        public String getBuildName() {
            return BuildName;
        }

        public void setBuildName(String BuildName) {
            this.BuildName = BuildName;
        }
    }
}
