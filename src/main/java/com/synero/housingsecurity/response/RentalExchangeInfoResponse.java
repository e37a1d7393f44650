/*
 * Holds a page of housing exchange intentions: a page object, the total count and a list of
 * entries. Each entry describes the current home and the wanted one, with minimum and maximum
 * bounds for floor, rent and area, a creation time, building data and picture references. Every
 * entry value is kept as a string exactly as received, so any range check or sort must parse the
 * text first.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class RentalExchangeInfoResponse {

    /**
     * Page : {"PageIndex":1,"PageSize":4}
     * Total : 4
     * DataSource : [{"INTENTIONID":"0001","LAYERMIN":"1","LAYERMAX":"10","RENTMIN":"100","RENTMAX":"800","Pictures":["xxxx","xxxx","xxxx","xxxx"],"AREAMIN":"100","AREAMAX":"200","LAYER":"1层","CREATETIME":"2017-01-01 10：00：00","APPLYER":"张某","BUILDAREA":"224","BUILDTYPE":"公租房","Yx_PROJECT_NAME":"意向小区","RENTFORMONTH":"12000","PROJECT_NAME":"现有小区"}]
     */

    private PageBean Page;
    /**
     * Total is a primitive int; with PageSize 4 and Total 4, as in the sample, one page holds
     * every entry.
     */
    private int Total;
    /**
     * INTENTIONID : 0001
     * LAYERMIN : 1
     * LAYERMAX : 10
     * RENTMIN : 100
     * RENTMAX : 800
     * Pictures : ["xxxx","xxxx","xxxx","xxxx"]
     * AREAMIN : 100
     * AREAMAX : 200
     * LAYER : 1层
     * CREATETIME : 2017-01-01 10：00：00
     * APPLYER : 张某
     * BUILDAREA : 224
     * BUILDTYPE : 公租房
     * Yx_PROJECT_NAME : 意向小区
     * RENTFORMONTH : 12000
     * PROJECT_NAME : 现有小区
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
     * Same shape as the page object in ProwlListResponse with the fields in another order; both
     * are primitive ints that read 0 when missing.
     */
    public static class PageBean {
        /**
         * PageIndex : 1
         * PageSize : 4
         */

        private int PageIndex;
        private int PageSize;

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }

    /**
     * Each MIN and MAX pair bounds one wish: floor, rent or area. As strings they compare wrongly
     * for numbers of different length: "10".compareTo("9") is negative, so a LAYERMAX of 10 looks
     * smaller than a LAYERMIN of 9. Parse with Integer.parseInt and handle NumberFormatException
     * for empty or non-numeric text.
     */
    public static class DataSourceBean {
        private String INTENTIONID;
        private String LAYERMIN;
        private String LAYERMAX;
        private String RENTMIN;
        private String RENTMAX;
        private String AREAMIN;
        private String AREAMAX;
        /**
         * LAYER is display text with a unit, as in the sample, not a bare number, so it cannot be
         * parsed like LAYERMIN and LAYERMAX.
         */
        private String LAYER;
        /**
         * CREATETIME is raw text; the sample uses full-width colons in the time part, so a parser
         * expecting ASCII colons would reject it.
         */
        private String CREATETIME;
        private String APPLYER;
        private String BUILDAREA;
        private String BUILDTYPE;
        /**
         * Going by the sample values, Yx_PROJECT_NAME names the wanted community and PROJECT_NAME
         * the current one.
         */
        private String Yx_PROJECT_NAME;
        /**
         * RENTFORMONTH is separate from the RENTMIN and RENTMAX bounds, and nothing here relates
         * them.
         */
        private String RENTFORMONTH;
        private String PROJECT_NAME;
        /**
         * Pictures is null until set and may be empty, so check both before reading the first
         * picture.
         */
        private List<String> Pictures;

        public String getINTENTIONID() {
            return INTENTIONID;
        }

        public void setINTENTIONID(String INTENTIONID) {
            this.INTENTIONID = INTENTIONID;
        }

        public String getLAYERMIN() {
            return LAYERMIN;
        }

        public void setLAYERMIN(String LAYERMIN) {
            this.LAYERMIN = LAYERMIN;
        }

        public String getLAYERMAX() {
            return LAYERMAX;
        }

        public void setLAYERMAX(String LAYERMAX) {
            this.LAYERMAX = LAYERMAX;
        }

        public String getRENTMIN() {
            return RENTMIN;
        }

        public void setRENTMIN(String RENTMIN) {
            this.RENTMIN = RENTMIN;
        }

        public String getRENTMAX() {
            return RENTMAX;
        }

        public void setRENTMAX(String RENTMAX) {
            this.RENTMAX = RENTMAX;
        }

        public String getAREAMIN() {
            return AREAMIN;
        }

        public void setAREAMIN(String AREAMIN) {
            this.AREAMIN = AREAMIN;
        }

        public String getAREAMAX() {
            return AREAMAX;
        }

        public void setAREAMAX(String AREAMAX) {
            this.AREAMAX = AREAMAX;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getAPPLYER() {
            return APPLYER;
        }

        public void setAPPLYER(String APPLYER) {
            this.APPLYER = APPLYER;
        }

        public String getYx_PROJECT_NAME() {
            return Yx_PROJECT_NAME;
        }

        public void setYx_PROJECT_NAME(String Yx_PROJECT_NAME) {
            this.Yx_PROJECT_NAME = Yx_PROJECT_NAME;
        }

        public String getPROJECT_NAME() {
            return PROJECT_NAME;
        }

        public void setPROJECT_NAME(String PROJECT_NAME) {
            this.PROJECT_NAME = PROJECT_NAME;
        }

        public String getLAYER() {
            return LAYER;
        }

        public void setLAYER(String LAYER) {
            this.LAYER = LAYER;
        }

        public String getBUILDAREA() {
            return BUILDAREA;
        }

        public void setBUILDAREA(String BUILDAREA) {
            this.BUILDAREA = BUILDAREA;
        }

        public String getBUILDTYPE() {
            return BUILDTYPE;
        }

        public void setBUILDTYPE(String BUILDTYPE) {
            this.BUILDTYPE = BUILDTYPE;
        }

        public String getRENTFORMONTH() {
            return RENTFORMONTH;
        }

        public void setRENTFORMONTH(String RENTFORMONTH) {
            this.RENTFORMONTH = RENTFORMONTH;
        }

        public List<String> getPictures() {
            return Pictures;
        }

        public void setPictures(List<String> Pictures) {
            this.Pictures = Pictures;
        }
    }
}
