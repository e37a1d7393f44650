/*
 * Lists the id document types offered on the add-guarantor page as code-and-name pairs held in
 * GuarPersonCardType. The list is stored and handed back by reference, so a change made through
 * the getter also changes this response.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Choices of the add-guarantor page.
 */
public class GetGuaranteeOptionResponse {
    private List<GuarPersonCardTypeBean> GuarPersonCardType;

    public List<GuarPersonCardTypeBean> getGuarPersonCardType() {
        return GuarPersonCardType;
    }

    public void setGuarPersonCardType(List<GuarPersonCardTypeBean> GuarPersonCardType) {
        this.GuarPersonCardType = GuarPersonCardType;
    }

    /**
     * One id document type: numeric CODE and display NAME.
     */
    public static class GuarPersonCardTypeBean {
        /**
         * CODE is a primitive int, so an entry whose code was never set reads as 0.
         */
        private int CODE;
        private String NAME;

        public int getCODE() {
            return CODE;
        }

        public void setCODE(int CODE) {
            this.CODE = CODE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }
}
