/*
 * Holds a list of progress entries, each a text and a release time, both kept as strings. The
 * sample's Text is empty, so an entry may carry a time with no message, and ReleaseTime is never
 * parsed into a date here.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class RentalProgressResponse {


    /**
     * Text :
     * ReleaseTime : 2017-01-01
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

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        private String ReleaseTime;

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }
    }
}
