/*
 * Carries the user, the application and the bank account to which that application's subsidy is
 * paid.
 */
package com.synero.housingsecurity.request;

/**
 * Saves the bank account number the subsidy of an application is paid to.
 */
public class SaveBankRequest {
    private String UserId;
    private String ApplicationId;
    /**
     * Text rather than a number, so long account numbers and leading zeros are kept exactly as
     * typed.
     */
    private String BankAccountNumber;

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

    public String getBankAccountNumber() {
        return BankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        BankAccountNumber = bankAccountNumber;
    }
}
