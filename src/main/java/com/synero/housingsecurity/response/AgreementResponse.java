/*
 * Response wrapping a list of entries, each holding an int PdfId, a name and an INSUREDTIME
 * string; the list starts null until it is set.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class AgreementResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        /**
         * PdfId is a primitive int, so it reads 0 rather than null when it is never set.
         */
        private int PdfId;
        private String PdfName;



        /**
         * Kept as a String, so any date or time format passes through unparsed.
         */
        private String INSUREDTIME;

        public int getPdfId() {
            return PdfId;
        }

        public void setPdfId(int PdfId) {
            this.PdfId = PdfId;
        }

        public String getPdfName() {
            return PdfName;
        }

        public void setPdfName(String PdfName) {
            this.PdfName = PdfName;
        }

        public String getINSUREDTIME() {
            return INSUREDTIME;
        }

        public void setINSUREDTIME(String INSUREDTIME) {
            this.INSUREDTIME = INSUREDTIME;
        }
    }
}
