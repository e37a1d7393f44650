package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One page of policy news.
 */
public class NewsResponse {
    /**
     * Server-side total row count; callers stop paging when their list reaches it.
     */
    private int Total;
    private List<DataSourceBean> DataSource;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        private int Id;
        private String Title;
        private String ReleaseTime;
        /**
         * True marks a recent item; the adapters show a badge for it.
         */
        private boolean IsNew;
        /**
         * Picture URLs; the adapters show the first one and expect a non-null list.
         */
        private List<String> Pictures;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }

        public boolean isNew() {
            return IsNew;
        }

        public void setNew(boolean isNew) {
            IsNew = isNew;
        }

        public List<String> getPictures() {
            return Pictures;
        }

        public void setPictures(List<String> Pictures) {
            this.Pictures = Pictures;
        }
    }
}
