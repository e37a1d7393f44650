/*
 * Describes one card record: an ID, a BankAccount and a CardType, all strings, plus a list of
 * CardAttachmentListBean entries. Each entry links an attachment id to a FrontBackType string.
 * Nothing here checks values or whether the list is present; it is null until set and is returned
 * by reference.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetChangeCardInfoResponse {

    private String ID;
    private String BankAccount;
    private String CardType;
    /**
     * The list is kept by reference, so adding to the list returned by the getter changes this
     * object.
     */
    private List<CardAttachmentListBean> CardAttachmentList;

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

    public List<CardAttachmentListBean> getCardAttachmentList() {
        return CardAttachmentList;
    }

    public void setCardAttachmentList(List<CardAttachmentListBean> CardAttachmentList) {
        this.CardAttachmentList = CardAttachmentList;
    }

    /**
     * Both values here are strings, unlike the int AttachmentId in FamilyResponse, and
     * FrontBackType accepts any text because no fixed set of values is enforced.
     */
    public static class CardAttachmentListBean {

        private String AttachmentId;
        private String FrontBackType;

        public String getAttachmentId() {
            return AttachmentId;
        }

        public void setAttachmentId(String AttachmentId) {
            this.AttachmentId = AttachmentId;
        }

        public String getFrontBackType() {
            return FrontBackType;
        }

        public void setFrontBackType(String FrontBackType) {
            this.FrontBackType = FrontBackType;
        }
    }
}
