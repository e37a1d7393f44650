/*
 * Holds one subsidy claim save: the user and application ids, who receives the money, the amount,
 * the month range and a contract id for the end month. The fields are set independently, and
 * nothing here relates them to one another.
 */
package com.synero.housingsecurity.request;

/**
 * Saves the subsidy claim of an application: amount, month range and whether the lessor receives it.
 */
public class SaveAmountRequest {
    private String UserId;
    private String ApplicationId;
    /**
     * A primitive boolean, so leaving it unset sends false, meaning the lessor does not receive
     * it.
     */
    private boolean IsLessorReceived;
    /**
     * Amount is text, not a number, so a value such as "1200.00" is sent exactly as the caller
     * wrote it.
     */
    private String Amount;
    private String StartMonth;
    /**
     * Start and end months are plain text; nothing here checks that the end comes after the start.
     */
    private String EndMonth;
    /**
     * Contract id tied to the end month; it is null when unset.
     */
    private String EndMonthContractId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public boolean isLessorReceived() {
        return IsLessorReceived;
    }

    public void setIsLessorReceived(boolean isLessorReceived) {
        IsLessorReceived = isLessorReceived;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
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

    public String getEndMonthContractId() {
        return EndMonthContractId;
    }

    public void setEndMonthContractId(String endMonthContractId) {
        EndMonthContractId = endMonthContractId;
    }
}
