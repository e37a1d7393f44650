/*
 * Wraps a DataSource list of DataSourceBean entries. Each entry has an int DescoreStandId, a
 * description string and an isSelect flag. The list is returned by reference, so changing a flag
 * through it changes this object.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetAllExamProblemResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        /**
         * An int, so it reads 0 when it was never set; a 0 here does not prove that a real id was
         * present.
         */
        private int DescoreStandId;
        private String DescoreStandDescribe;
        /**
         * Starts false, and it changes only through setSelect; it is not tied to the id or the
         * description.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getDescoreStandId() {
            return DescoreStandId;
        }

        public void setDescoreStandId(int DescoreStandId) {
            this.DescoreStandId = DescoreStandId;
        }

        public String getDescoreStandDescribe() {
            return DescoreStandDescribe;
        }

        public void setDescoreStandDescribe(String DescoreStandDescribe) {
            this.DescoreStandDescribe = DescoreStandDescribe;
        }
    }
}
