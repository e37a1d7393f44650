/*
 * Carries one page of the user's messages: Total is the full count and DataSource holds the rows
 * of this page, each with id, title, release time and text. Each row has the fields of the
 * single-message response plus an int Id. For example, with Total 12 and 10 rows held, one more
 * page is still due.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class MessageListResponse {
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
        /**
         * Id is a primitive int, so a row whose id was never set reads as 0.
         */
        private int Id;
        private String Title;
        private String ReleaseTime;
        private String Text;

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

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }
}
