/*
 * Describes one project's sign-up details. The project's name, house type, batch name and resource
 * count are strings, and two nested lists group applicants by applier type and by integral. Each
 * list element is a static nested bean that pairs a label with an Integer people count.
 * SerializedName annotations fix every JSON key to the field's exact spelling, so renaming a Java
 * field leaves its key unchanged.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignUpProjectDetailResponse {


    /**
     * ProjectName :
     * HouseType :
     * BatchName :
     * ResourceCount :
     * ApplyerTypeGroupList : [{"ApplyerType":"主申请人","PeopleNumber":1},{"ApplyerType":"配偶","PeopleNumber":1},{"ApplyerType":"户籍配偶","PeopleNumber":0},{"ApplyerType":"共同居住人","PeopleNumber":0},{"ApplyerType":"子女","PeopleNumber":0},{"ApplyerType":"父母","PeopleNumber":0},{"ApplyerType":"无","PeopleNumber":0},{"ApplyerType":"低保}低收入}保障对}象","PeopleNumber":0},{"ApplyerType":"见危助<困好}好人","PeopleNumber":0}]
     * IntegralGroupList : [{"Integral":"89.000","PeopleNumber":1},{"Integral":"90.000","PeopleNumber":1},{"Integral":"72.800","PeopleNumber":1},{"Integral":"88.702","PeopleNumber":1}]
     */

    @SerializedName("ProjectName")
    private String ProjectName;
    @SerializedName("HouseType")
    private String HouseType;
    @SerializedName("BatchName")
    private String BatchName;
    /**
     * A String, not a number, so arithmetic on it requires parsing it first.
     */
    @SerializedName("ResourceCount")
    private String ResourceCount;
    /**
     * Each element counts people in one applicant category. The sample includes entries with a
     * count of 0, so consumers should not assume nonzero counts.
     */
    @SerializedName("ApplyerTypeGroupList")
    private List<ApplyerTypeGroupListBean> ApplyerTypeGroupList;
    /**
     * Each Integral is text such as 89.000 in the sample. Sorting these as strings orders them
     * lexically, so 100.000 would sort before 89.000 because the character 1 comes before 8.
     */
    @SerializedName("IntegralGroupList")
    private List<IntegralGroupListBean> IntegralGroupList;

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

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String BatchName) {
        this.BatchName = BatchName;
    }

    public String getResourceCount() {
        return ResourceCount;
    }

    public void setResourceCount(String ResourceCount) {
        this.ResourceCount = ResourceCount;
    }

    public List<ApplyerTypeGroupListBean> getApplyerTypeGroupList() {
        return ApplyerTypeGroupList;
    }

    public void setApplyerTypeGroupList(List<ApplyerTypeGroupListBean> ApplyerTypeGroupList) {
        this.ApplyerTypeGroupList = ApplyerTypeGroupList;
    }

    public List<IntegralGroupListBean> getIntegralGroupList() {
        return IntegralGroupList;
    }

    public void setIntegralGroupList(List<IntegralGroupListBean> IntegralGroupList) {
        this.IntegralGroupList = IntegralGroupList;
    }

    /**
     * Static, so it can be created without an enclosing SignUpProjectDetailResponse instance.
     */
    public static class ApplyerTypeGroupListBean {
        /**
         * ApplyerType : 主申请人
         * PeopleNumber : 1
         */

        @SerializedName("ApplyerType")
        private String ApplyerType;
        /**
         * Integer, not int, so it is null when the key is absent. Unboxing that null into an int
         * throws NullPointerException.
         */
        @SerializedName("PeopleNumber")
        private Integer PeopleNumber;

        public String getApplyerType() {
            return ApplyerType;
        }

        public void setApplyerType(String ApplyerType) {
            this.ApplyerType = ApplyerType;
        }

        public Integer getPeopleNumber() {
            return PeopleNumber;
        }

        public void setPeopleNumber(Integer PeopleNumber) {
            this.PeopleNumber = PeopleNumber;
        }
    }

    /**
     * Same shape as ApplyerTypeGroupListBean, but labelled by an integral string instead of a type
     * name.
     */
    public static class IntegralGroupListBean {
        /**
         * Integral : 89.000
         * PeopleNumber : 1
         */

        @SerializedName("Integral")
        private String Integral;
        /**
         * Also an Integer, so the same null-unboxing caution applies.
         */
        @SerializedName("PeopleNumber")
        private Integer PeopleNumber;

        public String getIntegral() {
            return Integral;
        }

        public void setIntegral(String Integral) {
            this.Integral = Integral;
        }

        public Integer getPeopleNumber() {
            return PeopleNumber;
        }

        public void setPeopleNumber(Integer PeopleNumber) {
            this.PeopleNumber = PeopleNumber;
        }
    }
}
