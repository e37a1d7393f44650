/*
 * Wraps a list of history entries together with a total. Each entry holds a submit date, a type, a
 * state, a detail and a source name, all as strings.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetH5ApplicationHistoryResponse {
    /**
     * Total is text, not a number, so callers that compare or add it must parse it first and
     * handle a null or non-numeric value.
     */
    private String Total;
    private List<ApplicationHistoryListBean> ApplicationHistoryList;

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public List<ApplicationHistoryListBean> getApplicationHistoryList() {
        return ApplicationHistoryList;
    }

    public void setApplicationHistoryList(List<ApplicationHistoryListBean> ApplicationHistoryList) {
        this.ApplicationHistoryList = ApplicationHistoryList;
    }

    /**
     * Static nested, so each entry can be built without an outer response object.
     */
    public static class ApplicationHistoryListBean {
        /**
         * Spelled SutmitDate; the getter, the setter and any key lookup by field name all use this
         * spelling, so changing it in only one place breaks the binding.
         */
        private String SutmitDate;
        private String ApplyType;
        private String ApplyState;
        private String DetailInfo;
        private String SourceName;

        public String getSutmitDate() {
            return SutmitDate;
        }

        public void setSutmitDate(String SutmitDate) {
            this.SutmitDate = SutmitDate;
        }

        public String getApplyType() {
            return ApplyType;
        }

        public void setApplyType(String ApplyType) {
            this.ApplyType = ApplyType;
        }

        public String getApplyState() {
            return ApplyState;
        }

        public void setApplyState(String ApplyState) {
            this.ApplyState = ApplyState;
        }

        public String getDetailInfo() {
            return DetailInfo;
        }

        public void setDetailInfo(String DetailInfo) {
            this.DetailInfo = DetailInfo;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String SourceName) {
            this.SourceName = SourceName;
        }
    }
}
