/*
 * Carries one page of subsidy rows paid to the lessor: Total is the row count over all pages and
 * DataSource holds the rows of this page. For example, with Total 25, a list holding 20 rows still
 * needs another page, and a list holding 25 rows does not.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One page of subsidy rows paid to the lessor.
 */
public class LessorDetailsResponse {
    /**
     * Server-side total row count; callers stop paging when their list reaches it.
     */
    private int Total;
    /**
     * The row list is kept by reference and is null until it is set, so a page with no rows can
     * read as null as well as empty.
     */
    private List<DataSourceBean> DataSource;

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

    public static class DataSourceBean {
        /**
         * StartMonth and Amount are kept as text, so Amount carries whatever format it was set
         * with and needs parsing before rows are summed.
         */
        private String StartMonth;
        private String Amount;
        /**
         * One of 失败, 未处理, 处理中, 成功, 系统停发.
         */
        private String Status;
        private String ContractId;

        public String getStartMonth() {
            return StartMonth;
        }

        public void setStartMonth(String StartMonth) {
            this.StartMonth = StartMonth;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }
    }
}
