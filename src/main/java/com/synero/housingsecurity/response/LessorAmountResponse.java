/*
 * Describes a lessor's allowance: a start and end month, an amount, the latest received month, an
 * arrears flag and a list pairing each month with a contract id. Months and the amount are kept as
 * Strings, so sorting or arithmetic needs parsing first.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class LessorAmountResponse {

    private String StartMonth;
    private String EndMonth;
    private String Amount;
    private String ReceivedMaxMonth;
    /**
     * The accessors are isInArrear and setInArrear, so a mapper using bean properties sees
     * inArrear, while one reading fields sees IsInArrear.
     */
    private boolean IsInArrear;
    private List<AllowanceMonthBean> AllowanceMonth;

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

    public String getReceivedMaxMonth() {
        return ReceivedMaxMonth;
    }

    public void setReceivedMaxMonth(String receivedMaxMonth) {
        ReceivedMaxMonth = receivedMaxMonth;
    }

    public boolean isInArrear() {
        return IsInArrear;
    }

    public void setInArrear(boolean inArrear) {
        IsInArrear = inArrear;
    }

    public List<AllowanceMonthBean> getAllowanceMonth() {
        return AllowanceMonth;
    }

    public void setAllowanceMonth(List<AllowanceMonthBean> allowanceMonth) {
        AllowanceMonth = allowanceMonth;
    }

    /**
     * One month entry tied to its contract id; nothing here keeps months unique, so the same month
     * may appear under several contracts.
     */
    public static class AllowanceMonthBean {

        private String Month;
        private String ContractId;

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String contractId) {
            ContractId = contractId;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }
}
