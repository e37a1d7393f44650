/*
 * Wraps a list of progress steps, each a text label and a date-time kept as a string.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class NonProgressResponse {


    private List<ProgressListBean> ProgressList;

    public List<ProgressListBean> getProgressList() {
        return ProgressList;
    }

    /**
     * Stores the reference as given, so a null argument leaves getProgressList returning null.
     */
    public void setProgressList(List<ProgressListBean> ProgressList) {
        this.ProgressList = ProgressList;
    }

    public static class ProgressListBean {
        /**
         * ProgressText : 查询
         * ProgressDate : 2018-10-11 10:11:55
         */

        private String ProgressText;
        /**
         * ProgressDate is not parsed, so sorting steps by it compares characters. This matches
         * time order only when every entry uses the same fixed-width layout.
         */
        private String ProgressDate;

        public String getProgressText() {
            return ProgressText;
        }

        public void setProgressText(String ProgressText) {
            this.ProgressText = ProgressText;
        }

        public String getProgressDate() {
            return ProgressDate;
        }

        public void setProgressDate(String ProgressDate) {
            this.ProgressDate = ProgressDate;
        }
    }
}
