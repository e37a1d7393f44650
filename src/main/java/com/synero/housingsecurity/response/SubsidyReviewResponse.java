/*
 * Holds a list of entries, each pairing a text with a release time string; unlike
 * SubsidyQualifyResponse, neither class here implements Serializable.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class SubsidyReviewResponse {

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        /**
         * Kept as an unparsed string; the list keeps whatever order it was set in.
         */
        private String ReleaseTime;
        private String Text;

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
