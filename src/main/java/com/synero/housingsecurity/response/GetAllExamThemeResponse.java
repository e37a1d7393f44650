/*
 * Wraps a DataSource list of DataSourceBean entries. Each entry has an int ExamThemeId, an
 * ExamThemeName, an OrderNo string and an isSelect flag. The list is null until set and is
 * returned by reference.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetAllExamThemeResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        private int ExamThemeId;
        private String ExamThemeName;
        /**
         * A string, so ordering by it as text puts "10" ahead of "9"; parse it to compare
         * numerically.
         */
        private String OrderNo;

        /**
         * Starts as false and reads unselected until setSelect(true); isSelect() and setSelect
         * give it the bean property name select.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getExamThemeId() {
            return ExamThemeId;
        }

        public void setExamThemeId(int ExamThemeId) {
            this.ExamThemeId = ExamThemeId;
        }

        public String getExamThemeName() {
            return ExamThemeName;
        }

        public void setExamThemeName(String ExamThemeName) {
            this.ExamThemeName = ExamThemeName;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }
    }
}
