/*
 * Plain data holder for one page of a paged reply: the setters fill Total and DataSource, the
 * getters hand them back, and nothing is checked or copied in between.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One page of projects that can be picked in a registration batch.
 */
public class SignUpOptionListResponse {
    /**
     * Server-side total row count; callers stop paging when their list reaches it.
     */
    private int Total;
    /**
     * Rows of this page only; null until setDataSource is called, so code reading it earlier must
     * handle null.
     */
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

    /**
     * One selectable project row; all three fields are text and stay null unless set.
     */
    public static class DataSourceBean {
        private String ProjectId;
        private String ProjectName;
        private String HouseType;

        public String getProjectId() {
            return ProjectId;
        }

        public void setProjectId(String ProjectId) {
            this.ProjectId = ProjectId;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getHouseType() {
            return HouseType;
        }

        public void setHouseType(String HouseType) {
            this.HouseType = HouseType;
        }
    }
}
