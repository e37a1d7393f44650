/*
 * Holds a list of project entries, each pairing a file id with a project name, both kept as
 * strings. Keeping FILE_ID as text preserves leading zeros, so the sample id 0001 stays 0001,
 * whereas an int would hold 1.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class ProjectInfoResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        /**
         * FILE_ID : 0001
         * PROJECTNAME : 项目目录
         */

        private String FILE_ID;
        private String PROJECTNAME;

        public String getFILE_ID() {
            return FILE_ID;
        }

        public void setFILE_ID(String FILE_ID) {
            this.FILE_ID = FILE_ID;
        }

        public String getPROJECTNAME() {
            return PROJECTNAME;
        }

        public void setPROJECTNAME(String PROJECTNAME) {
            this.PROJECTNAME = PROJECTNAME;
        }
    }
}
