/*
 * Holds a paged list of exam records together with a role value, a page object with size and
 * index, and a total count. Each record carries an int record id, a name, a string project-file id
 * and a completion marker. The class only stores and returns what it receives and checks nothing
 * between the page size, the total and the list length.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class ProwlListResponse {
    /**
     * Role is not in the sample payload; as a primitive int it reads 0 until set.
     */
    private int Role;

    public int getRole() {
        return Role;
    }

    public void setRole(int role) {
        Role = role;
    }

    /**
     * DataSource : [{"ExamRecordName":"考核记录名称1","ExamRecordId":1},{"ExamRecordName":"考核记录名称2","ExamRecordId":2},{"ExamRecordName":"考核记录名称3","ExamRecordId":3},{"ExamRecordName":"考核记录名称4","ExamRecordId":4},{"ExamRecordName":"考核记录名称5","ExamRecordId":5}]
     * Page : {"PageSize":5,"PageIndex":1}
     * Total : 5
     */

    private PageBean Page;
    /**
     * With the sample's PageSize 5 and Total 5 every record fits on one page; a Total of 6 would
     * need a second page holding 1 record.
     */
    private int Total;
    /**
     * ExamRecordName : 考核记录名称1
     * ExamRecordId : 1
     */

    private List<DataSourceBean> DataSource;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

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
     * Both fields are primitive ints, so a missing size or index reads as 0.
     */
    public static class PageBean {
        /**
         * PageSize : 5
         * PageIndex : 1
         */

        private int PageSize;
        private int PageIndex;

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }
    }

    public static class DataSourceBean {
        private String ExamRecordName;
        /**
         * ExamRecordId is an int while ProjectFileId below is a string, so the two ids cannot be
         * compared or swapped without conversion.
         */
        private int ExamRecordId;
        /**
         * ProjectFileId : f33e88ab-432e-4be6-b44b-cb40731d69d6
         */

        private String ProjectFileId;
        /**
         * IsOver : 1
         */

        private String IsOver;

        /**
         * IsOver is kept as a string, 1 in the sample, so callers compare text rather than a
         * boolean, and null means the value was never set.
         */
        public String getIsOver() {
            return IsOver;
        }

        public void setIsOver(String isOver) {
            IsOver = isOver;
        }

        public String getExamRecordName() {
            return ExamRecordName;
        }

        public void setExamRecordName(String ExamRecordName) {
            this.ExamRecordName = ExamRecordName;
        }

        public int getExamRecordId() {
            return ExamRecordId;
        }

        public void setExamRecordId(int ExamRecordId) {
            this.ExamRecordId = ExamRecordId;
        }

        public String getProjectFileId() {
            return ProjectFileId;
        }

        public void setProjectFileId(String projectFileId) {
            ProjectFileId = projectFileId;
        }
    }
}
