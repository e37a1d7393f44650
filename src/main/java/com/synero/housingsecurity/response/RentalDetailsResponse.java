/*
 * Carries one page of rental subsidy payments: Total counts all rows and DataSource holds this
 * page, each row with an amount, a payment date and a status.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One page of rental subsidy payments.
 */
public class RentalDetailsResponse {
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

    public static class DataSourceBean {
        /**
         * Amount is a double, unlike the text amounts of the lessor rows. Sums can therefore pick
         * up binary rounding error, as with 0.1 + 0.2 giving 0.30000000000000004, so values need
         * rounding before display.
         */
        private double Amount;
        private String PaymentDate;
        /**
         * Status and PaymentDate are plain strings and are not parsed or checked here.
         */
        private String Status;

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getPaymentDate() {
            return PaymentDate;
        }

        public void setPaymentDate(String PaymentDate) {
            this.PaymentDate = PaymentDate;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }
    }
}
