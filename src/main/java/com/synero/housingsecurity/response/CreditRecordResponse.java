/*
 * Wraps a DataSource list of DataSourceBean entries. Each entry pairs a Text string with a
 * ReleaseTime string, and the list stays null until it is set.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class CreditRecordResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * An entry in DataSource that holds two strings, set and read directly.
     */
    public static class DataSourceBean {

        private String Text;
        /**
         * Kept as plain text; nothing here parses it or checks its date format.
         */
        private String ReleaseTime;

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }
    }
}
