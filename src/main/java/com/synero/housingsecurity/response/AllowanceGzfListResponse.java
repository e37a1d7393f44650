/*
 * Paged response for the allowance list, bound by Gson through @SerializedName keys: a Total
 * count, a PageBean with index and size, and a DataSource list of summary rows. Each row carries a
 * Fileid and a Register_num next to applicant, relation, time, status and integral text. The class
 * does no paging itself; Total, PageIndex and PageSize are stored exactly as received.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 补贴列表
 */
public class AllowanceGzfListResponse {


    /**
     * Boxed Integer, so an absent Total reads null; callers comparing it with a list size must
     * check for null first.
     */
    @SerializedName("Total")
    private Integer Total;
    @SerializedName("Page")
    private PageBean Page;
    @SerializedName("DataSource")
    private List<DataSourceBean> DataSource;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public Integer getTotal() {
        return Total;
    }

    public void setTotal(Integer Total) {
        this.Total = Total;
    }


    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class PageBean {
        /**
         * Both paging values are boxed and may be null, and nothing here fixes whether PageIndex
         * counts from 0 or 1.
         */
        @SerializedName("PageIndex")
        private Integer PageIndex;
        @SerializedName("PageSize")
        private  Integer PageSize;

        public Integer getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(Integer PageIndex) {
            this.PageIndex = PageIndex;
        }

        public Integer getPageSize() {
            return PageSize;
        }

        public void setPageSize(Integer PageSize) {
            this.PageSize = PageSize;
        }
    }

    public static class DataSourceBean {

        @SerializedName("Fileid")
        private String Fileid;
        @SerializedName("Relation")
        private String Relation;
        @SerializedName("Applier")
        private String Applier;
        @SerializedName("ApplyTime")
        private String ApplyTime;
        /**
         * The JSON key is lowercase status, unlike the capitalized keys around it, and Gson
         * matches keys by exact case, so a reply sending Status would leave this field null.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("Integral")
        private String Integral;
        /**
         * Maps the key Register_num onto the field RegisterNum, the same pairing used in
         * AllowanceGzfDetailResponse.
         */
        @SerializedName("Register_num")
        private String RegisterNum;

        public String getIntegral() {
            return Integral;
        }

        /**
         * The parameter is spelled integral, so the bare name Integral refers to the field.
         */
        public void setIntegral(String integral) {
            Integral = integral;
        }

        public String getRegisterNum() {
            return RegisterNum;
        }

        public void setRegisterNum(String RegisterNum) {
            this.RegisterNum = RegisterNum;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApplier() {
            return Applier;
        }

        public void setApplier(String Applier) {
            this.Applier = Applier;
        }

        public String getRelation() {
            return Relation;
        }

        public void setRelation(String Relation) {
            this.Relation = Relation;
        }

        public String getFileid() {
            return Fileid;
        }

        public void setFileid(String Fileid) {
            this.Fileid = Fileid;
        }
    }
}
