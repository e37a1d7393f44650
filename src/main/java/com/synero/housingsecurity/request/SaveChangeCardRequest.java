package com.synero.housingsecurity.request;

/**
 * Saves the new bank account of the change-card record ID. CardType "0" is a bank card,
 * "1" a passbook.
 */
public class SaveChangeCardRequest {
    private String UserId;
    private String ID;
    private String BankAccount;
    private String CardType;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String BankAccount) {
        this.BankAccount = BankAccount;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }
}
