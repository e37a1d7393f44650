/*
 * Holds one reply carrying a notarization code and a list of guarantor entries, each with an id, a
 * name, a card type name and a card number, all kept as plain strings. The outer object holds the
 * list by reference, and each entry is a separate value holder filled through its setters or by a
 * mapper that binds by field name.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetGuaranteeResponse {

    private String NotarizationCode;
    /**
     * Null until set, so code that iterates it needs a null check when the list was never filled.
     */
    private List<GuarPersonInfoBean> GuarPersonInfo;

    public String getNotarizationCode() {
        return NotarizationCode;
    }

    public void setNotarizationCode(String NotarizationCode) {
        this.NotarizationCode = NotarizationCode;
    }

    public List<GuarPersonInfoBean> getGuarPersonInfo() {
        return GuarPersonInfo;
    }

    public void setGuarPersonInfo(List<GuarPersonInfoBean> GuarPersonInfo) {
        this.GuarPersonInfo = GuarPersonInfo;
    }

    /**
     * Static nested, so a mapper can build each entry without an enclosing response instance.
     */
    public static class GuarPersonInfoBean {

        private String GuarPersonId;
        private String GuarPersonName;
        private String GuarPersonCardTypeName;
        private String GuarPersonCardNo;

        public String getGuarPersonId() {
            return GuarPersonId;
        }

        public void setGuarPersonId(String GuarPersonId) {
            this.GuarPersonId = GuarPersonId;
        }

        public String getGuarPersonName() {
            return GuarPersonName;
        }

        public void setGuarPersonName(String GuarPersonName) {
            this.GuarPersonName = GuarPersonName;
        }

        public String getGuarPersonCardTypeName() {
            return GuarPersonCardTypeName;
        }

        public void setGuarPersonCardTypeName(String GuarPersonCardTypeName) {
            this.GuarPersonCardTypeName = GuarPersonCardTypeName;
        }

        public String getGuarPersonCardNo() {
            return GuarPersonCardNo;
        }

        public void setGuarPersonCardNo(String GuarPersonCardNo) {
            this.GuarPersonCardNo = GuarPersonCardNo;
        }
    }
}
