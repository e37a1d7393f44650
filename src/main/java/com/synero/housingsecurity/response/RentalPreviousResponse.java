/*
 * Carries one page of the user's earlier registrations: Total gives the full count and DataSource
 * holds the rows of this page, each naming a project and a batch with a status text and a creation
 * time. For example, with Total 3 and three rows already held, no further page is needed.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One page of the user's earlier registrations.
 */
public class RentalPreviousResponse {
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
        private String ProjectName;
        private String BatchName;
        /**
         * StatusDescription and CreationTime are both strings; the time is never parsed here, so
         * sorting by it is a text sort, in which "9" comes after "10".
         */
        private String StatusDescription;
        private String CreationTime;

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getBatchName() {
            return BatchName;
        }

        public void setBatchName(String BatchName) {
            this.BatchName = BatchName;
        }

        public String getStatusDescription() {
            return StatusDescription;
        }

        public void setStatusDescription(String StatusDescription) {
            this.StatusDescription = StatusDescription;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }
    }
}
