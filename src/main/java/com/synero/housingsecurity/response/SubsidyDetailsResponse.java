package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One page of subsidy payment rows.
 */
public class SubsidyDetailsResponse {
    /**
     * Server-side total row count; callers stop paging when their list reaches it.
     */
    private int Total;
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

    /**
     * One payment row. The screen also builds one by hand as the header row, with the column labels
     * as values, so every field is text.
     */
    public static class DataSourceBean {
        private String Amount;
        /**
         * Month of the payment.
         */
        private String GrantDate;
        private String Status;

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getGrantDate() {
            return GrantDate;
        }

        public void setGrantDate(String GrantDate) {
            this.GrantDate = GrantDate;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }
    }
}
