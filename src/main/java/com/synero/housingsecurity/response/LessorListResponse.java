/*
 * Holds a list of lessee records, each with id card, name, address and file id as text plus two
 * boolean flags. The outer object only wraps the list, and the getter hands back the same list
 * reference the setter stored, so edits made through either side are shared.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class LessorListResponse {

    /**
     * Stays null until setDataSource runs, so callers must check before iterating.
     */
    private List<DataSourceBean> DataSource;


    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> dataSource) {
        DataSource = dataSource;
    }

    public static class DataSourceBean {

        private String LesseeIdCard;
        private String LesseeName;
        private String Address;
        private String FileID;
        /**
         * isFirst and isSelect start as false and are plain mutable state kept apart from the text
         * fields. setFirst and setSelect change them in place on the bean that sits in the shared
         * list.
         */
        private boolean isFirst;
        private boolean isSelect;

        public String getFileID() {
            return FileID;
        }

        public void setFileID(String fileID) {
            FileID = fileID;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getLesseeIdCard() {
            return LesseeIdCard;
        }

        public void setLesseeIdCard(String lesseeIdCard) {
            LesseeIdCard = lesseeIdCard;
        }

        public String getLesseeName() {
            return LesseeName;
        }

        public void setLesseeName(String lesseeName) {
            LesseeName = lesseeName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }
    }
}
