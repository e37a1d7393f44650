package com.synero.housingsecurity.jsbean.regist;

/**
 * Answer of ScanCreditCard and PlayCamera: Status "1" with the picture as Base64 (and, for a
 * recognised bank card, its number and bank), or "0" when nothing was taken or read.
 */
public class BankRegist {

    private String Status;
    private String BankCard;
    private String BankName;
    private String Base64;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getBankCard() {
        return BankCard;
    }

    public void setBankCard(String BankCard) {
        this.BankCard = BankCard;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }
}
