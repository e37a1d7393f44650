/*
 * Wraps a DataSource list of DataSourceBean entries. Each entry has an int ExamProjectId, an
 * ExamProjectName, an OrderNo string and an isSelect flag. The list is null until set and is
 * shared by reference with any caller of the getter.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetAllExamProjectResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        private int ExamProjectId;
        private String ExamProjectName;
        /**
         * OrderNo is stored as text; comparing it as a string would rank "10" before "2", so
         * convert it first when sorting by number.
         */
        private String OrderNo;
        /**
         * Defaults to false; only setSelect changes it, and its accessors expose it as the bean
         * property select.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getExamProjectId() {
            return ExamProjectId;
        }

        public void setExamProjectId(int ExamProjectId) {
            this.ExamProjectId = ExamProjectId;
        }

        public String getExamProjectName() {
            return ExamProjectName;
        }

        public void setExamProjectName(String ExamProjectName) {
            this.ExamProjectName = ExamProjectName;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }
    }
}
