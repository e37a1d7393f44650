/*
 * Lists past lessor applications, each with start and end months, an amount, an application time
 * and a contract id, all kept as Strings.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class LessorHistoryResponse {

    /**
     * Null when absent; entries keep the order the reply sent, since nothing here sorts them.
     */
    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean {

        private String StartMonth;
        private String EndMonth;
        /**
         * Text here, unlike LessorInformResponse, where Amount is a double, so moving a value
         * between the two needs parsing.
         */
        private String Amount;
        private String ApplicationTime;
        private String ContractId;

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String contractId) {
            ContractId = contractId;
        }

        public String getStartMonth() {
            return StartMonth;
        }

        public void setStartMonth(String startMonth) {
            StartMonth = startMonth;
        }

        public String getEndMonth() {
            return EndMonth;
        }

        public void setEndMonth(String endMonth) {
            EndMonth = endMonth;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getApplicationTime() {
            return ApplicationTime;
        }

        public void setApplicationTime(String applicationTime) {
            ApplicationTime = applicationTime;
        }
    }
}
