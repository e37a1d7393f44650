/*
 * Returns the list of registration batches, each with its id, name, opening and closing times, and
 * register type with its display name.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Registration batches.
 */
public class BatchListResponse {
    /**
     * DataSource is null until set, which is not the same as an empty list of batches.
     */
    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * One batch. Every field is text, so the start and end times come in whatever format the
     * service sends and must be parsed before they can be compared.
     */
    public static class DataSourceBean {
        private String BatchId;
        private String BatchName;
        private String StartTime;
        private String EndTime;
        /**
         * "0" registers directly; other types go through the promise pages.
         */
        private String RegisterType;
        /**
         * RegisterTypeName is only the label for RegisterType. The choice between direct
         * registration and the promise pages rests on the RegisterType code, not on this label.
         */
        private String RegisterTypeName;

        public String getBatchId() {
            return BatchId;
        }

        public void setBatchId(String BatchId) {
            this.BatchId = BatchId;
        }

        public String getBatchName() {
            return BatchName;
        }

        public void setBatchName(String BatchName) {
            this.BatchName = BatchName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getRegisterType() {
            return RegisterType;
        }

        public void setRegisterType(String RegisterType) {
            this.RegisterType = RegisterType;
        }

        public String getRegisterTypeName() {
            return RegisterTypeName;
        }

        public void setRegisterTypeName(String RegisterTypeName) {
            this.RegisterTypeName = RegisterTypeName;
        }
    }
}
