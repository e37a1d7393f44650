/*
 * Holds one lessee's allowance details: an id card number, a numeric amount, a month range with
 * the contract id of the end month, a received flag and a bank account number.
 */
package com.synero.housingsecurity.response;

public class LessorInformResponse {

    private String LesseeIdCard;
    /**
     * A double, so decimal amounts such as 0.1 are not stored exactly; round or format before
     * showing or comparing.
     */
    private double Amount;
    private String StartMonth;
    private String EndMonth;
    /**
     * Primitive boolean, false when absent; the accessors drop the Is prefix, as in
     * isLessorReceived.
     */
    private boolean IsLessorReceived;
    private String EndMonthContractId;
    private String BankAccountNumber;

    public String getLesseeIdCard() {
        return LesseeIdCard;
    }

    public void setLesseeIdCard(String lesseeIdCard) {
        LesseeIdCard = lesseeIdCard;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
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

    public boolean isLessorReceived() {
        return IsLessorReceived;
    }

    public void setLessorReceived(boolean lessorReceived) {
        IsLessorReceived = lessorReceived;
    }

    public String getEndMonthContractId() {
        return EndMonthContractId;
    }

    public void setEndMonthContractId(String endMonthContractId) {
        EndMonthContractId = endMonthContractId;
    }

    public String getBankAccountNumber() {
        return BankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        BankAccountNumber = bankAccountNumber;
    }
}
