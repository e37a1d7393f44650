/*
 * Holds a list of entries, each with a text and a release time, both kept as strings.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class SubsidyProgressResponse {

    /**
     * Null until set, and its order is whatever the setter or mapper supplies. Nothing here sorts
     * the entries by release time.
     */
    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        private String Text;
        /**
         * Unparsed text, so ordering or comparing entries by time requires parsing it first.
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
