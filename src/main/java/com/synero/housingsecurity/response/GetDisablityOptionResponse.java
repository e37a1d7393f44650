/*
 * Holds three lists of code-and-name choices for the add-disability page, each element an
 * OptionBean. Each list is stored and handed back by reference through its setter and getter, with
 * no copy or check, so a list that was never set reads as null.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Choices of the add-disability page.
 */
public class GetDisablityOptionResponse {
    /**
     * The field names keep a capital first letter, while the accessors follow JavaBeans form, so
     * the field and the bean property differ in the case of their first letter.
     */
    private List<OptionBean> DisabilityType;
    private List<OptionBean> DisabilityLevel;
    private List<OptionBean> IsApplyUser;

    public List<OptionBean> getDisabilityType() {
        return DisabilityType;
    }

    public void setDisabilityType(List<OptionBean> DisabilityType) {
        this.DisabilityType = DisabilityType;
    }

    public List<OptionBean> getDisabilityLevel() {
        return DisabilityLevel;
    }

    public void setDisabilityLevel(List<OptionBean> DisabilityLevel) {
        this.DisabilityLevel = DisabilityLevel;
    }

    public List<OptionBean> getIsApplyUser() {
        return IsApplyUser;
    }

    public void setIsApplyUser(List<OptionBean> IsApplyUser) {
        this.IsApplyUser = IsApplyUser;
    }

    /**
     * One choice of a picker: numeric CODE and display NAME.
     */
    public static class OptionBean {
        /**
         * CODE is a primitive int, so a choice whose code was never set reads as 0 rather than
         * null.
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
