// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the fields read from a bank card.
package com.baidu.ocr.sdk.model;

/**
 * The card number and bank name of a recognised bank card; null when not read.
 */
public class BankCardResult {

    private String bankCardNumber;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
