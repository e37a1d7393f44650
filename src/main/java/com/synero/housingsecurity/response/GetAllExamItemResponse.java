/*
 * Wraps a DataSource list of DataSourceBean entries. Each entry has an int ExamItemId, an
 * ExamItemName, an OrderNo string and an isSelect flag. The list is null until set, and it is
 * returned by reference, so callers can toggle the flags on its entries in place.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetAllExamItemResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        private int ExamItemId;
        private String ExamItemName;
        /**
         * OrderNo is text, so any ordering done on it as a string puts "10" before "9"; parse it
         * before comparing it as a number.
         */
        private String OrderNo;
        /**
         * A boolean defaults to false, so each entry reads as unselected until setSelect(true) is
         * called on it.
         */
        private boolean isSelect;

        /**
         * The accessor pair isSelect() and setSelect(boolean) gives this flag the bean property
         * name select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getExamItemId() {
            return ExamItemId;
        }

        public void setExamItemId(int ExamItemId) {
            this.ExamItemId = ExamItemId;
        }

        public String getExamItemName() {
            return ExamItemName;
        }

        public void setExamItemName(String ExamItemName) {
            this.ExamItemName = ExamItemName;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }
    }
}
