/*
 * Lists the repair types that can be picked as pairs of description and value. The list is stored
 * by reference, with no copy or check, and is null until it is set.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Repair types that can be picked.
 */
public class RepairTypeResponse {
    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * Display text and the value sent back with the request.
     */
    public static class DataSourceBean {
        private String Description;
        /**
         * Value is what goes back with a request, while a repair record row lists its types by
         * name as plain strings.
         */
        private String Value;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
