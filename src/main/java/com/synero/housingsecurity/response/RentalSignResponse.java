/*
 * Holds a list of signature entries, each with an id, a name and a path, all strings.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class RentalSignResponse {
    /**
     * SignatureId : 签名ID
     * SignatureName : 签名名称
     */

    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> dataSource) {
        DataSource = dataSource;
    }

    public static class DataSourceBean {
        private String SignatureId;
        private String SignatureName;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * path is not in the sample payload and, unlike the other fields, begins with a lowercase
         * letter; it stays null until setPath is called.
         */
        private String path;

        public String getSignatureId() {
            return SignatureId;
        }

        public void setSignatureId(String signatureId) {
            SignatureId = signatureId;
        }

        public String getSignatureName() {
            return SignatureName;
        }

        public void setSignatureName(String signatureName) {
            SignatureName = signatureName;
        }
    }
}
