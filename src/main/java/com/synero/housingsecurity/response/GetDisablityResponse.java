/*
 * Wraps a DataSource list of DataSourceBean entries. Each entry holds six strings: the person's
 * name, type name, level name, an id, IsApplyUserName and a card number. The outer class and its
 * entries both implement Serializable, so the whole structure can go through Java serialization,
 * for example when it is passed as a Serializable extra.
 */
package com.synero.housingsecurity.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field breaks reading data that was serialized before the change.
 */
public class GetDisablityResponse implements Serializable{

    /**
     * List is not itself Serializable, so serialization succeeds only when the list object stored
     * here is a serializable implementation such as ArrayList.
     */
    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * This must also be Serializable. If it were not, serializing the outer object with a
     * non-empty list would throw NotSerializableException.
     */
    public static class DataSourceBean implements Serializable{

        private String DisabilityPersonName;
        private String DisabilityTypeName;
        private String DisabilityLevelName;
        private String DisabilityId;
        private String IsApplyUserName;
        /**
         * Every value, including the card number and IsApplyUserName, is a String, and none of
         * them is checked or formatted.
         */
        private String DisabilityCardNo;

        public String getDisabilityPersonName() {
            return DisabilityPersonName;
        }

        public void setDisabilityPersonName(String DisabilityPersonName) {
            this.DisabilityPersonName = DisabilityPersonName;
        }

        public String getDisabilityTypeName() {
            return DisabilityTypeName;
        }

        public void setDisabilityTypeName(String DisabilityTypeName) {
            this.DisabilityTypeName = DisabilityTypeName;
        }

        public String getDisabilityLevelName() {
            return DisabilityLevelName;
        }

        public void setDisabilityLevelName(String DisabilityLevelName) {
            this.DisabilityLevelName = DisabilityLevelName;
        }

        public String getIsApplyUserName() {
            return IsApplyUserName;
        }

        public void setIsApplyUserName(String IsApplyUserName) {
            this.IsApplyUserName = IsApplyUserName;
        }

        public String getDisabilityCardNo() {
            return DisabilityCardNo;
        }

        public void setDisabilityCardNo(String DisabilityCardNo) {
            this.DisabilityCardNo = DisabilityCardNo;
        }

        public String getDisabilityId() {
            return DisabilityId;
        }

        public void setDisabilityId(String DisabilityId) {
            this.DisabilityId = DisabilityId;
        }

    }
}
