/*
 * Wraps a list of progress entries, each pairing a lessee name with an application id, status,
 * release time and description, all kept as text. No field is parsed or checked, so values come
 * back exactly as they were set.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class LessorProgressResponse {

    /**
     * Null until set; getDataSource returns this same list reference.
     */
    private List<DataSourceBean> DataSource;


    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> dataSource) {
        DataSource = dataSource;
    }

    public static class DataSourceBean {

        /**
         * ApplicationId : 8c8592418eac4ea9a88a9cc5f12654d9
         * Status : 0
         * ReleaseTime : 2018-09-01 18:18:59
         * Description :
         */

        private String LesseeName;
        private String ApplicationId;
        /**
         * Status is a String, so a value such as 0 has to be compared as the text "0". An integer
         * test would need parsing first.
         */
        private String Status;
        /**
         * ReleaseTime stays unparsed, so sorting entries by it compares characters, not points in
         * time.
         */
        private String ReleaseTime;
        private String Description;

        public String getLesseeName() {
            return LesseeName;
        }

        public void setLesseeName(String lesseeName) {
            LesseeName = lesseeName;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }
    }
}
