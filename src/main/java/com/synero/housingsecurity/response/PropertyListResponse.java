/*
 * Holds one page of document-type entries, each with an id, a type name and how many files it
 * holds, plus a page marker and a total count. The outer class only stores what it is given, and
 * the list is null until setDataSource is called.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class PropertyListResponse {

    /**
     * Page : 0
     * Total : 2
     * DataSource : [{"FileCount":2,"ID":2,"FileTypeName":"资料1"},{"FileCount":5,"ID":6,"FileTypeName":"资料3"}]
     */

    private String Page;
    /**
     * Total is a primitive int, so a missing value reads as 0; in the sample it equals the list
     * length of 2, but nothing here checks that.
     */
    private int Total;

    /**
     * Page is a plain string here, unlike the object-shaped page in other list responses of this
     * package, so it carries no separate size or index.
     */
    public String getPage() {
        return Page;
    }

    public void setPage(String Page) {
        this.Page = Page;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {
        /**
         * FileCount : 2
         * ID : 2
         * FileTypeName : 资料1
         */

        private int FileCount;
        private int ID;
        private String FileTypeName;

        public int getFileCount() {
            return FileCount;
        }

        public void setFileCount(int FileCount) {
            this.FileCount = FileCount;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getFileTypeName() {
            return FileTypeName;
        }

        public void setFileTypeName(String FileTypeName) {
            this.FileTypeName = FileTypeName;
        }
    }
}
