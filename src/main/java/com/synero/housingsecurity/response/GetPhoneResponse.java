/*
 * Holds a department's id and name with a list of phone detail entries. Each entry repeats a
 * department id and adds an address, an institution name, a phone, a range and an order number,
 * all as strings. Entries are plain holders with no ordering or lookup logic, so sorting or
 * matching by DepId is left to callers.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class GetPhoneResponse {

    private String DepId;
    private String DepName;
    /**
     * The field and the nested class share the name ExternalPhoneDetailList; Java keeps field and
     * type names apart, so the type in this declaration resolves to the nested class.
     */
    private List<ExternalPhoneDetailList> ExternalPhoneDetailList;

    public String getDepId() {
        return DepId;
    }

    /**
     * The lower-case parameter lets the bare assignment reach the capitalized field; giving it the
     * field's exact name would make the assignment a self-assignment.
     */
    public void setDepId(String depId) {
        DepId = depId;
    }

    public String getDepName() {
        return DepName;
    }

    public void setDepName(String depName) {
        DepName = depName;
    }

    /**
     * The fully qualified name refers to the same nested class as the short form and changes no
     * behaviour.
     */
    public List<com.synero.housingsecurity.response.GetPhoneResponse.ExternalPhoneDetailList> getExternalPhoneDetailList() {
        return ExternalPhoneDetailList;
    }

    public void setExternalPhoneDetailList(List<com.synero.housingsecurity.response.GetPhoneResponse.ExternalPhoneDetailList> externalPhoneDetailList) {
        ExternalPhoneDetailList = externalPhoneDetailList;
    }

    public static class ExternalPhoneDetailList {

        private String Address;
        private String DepId;
        private String InstitutionName;
        private String AdvicePhone;
        private String AdviceRange;
        /**
         * OrderNo is a String, so sorting on it compares text, and "10" comes before "9" unless
         * the values are parsed first.
         */
        private String OrderNo;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getDepId() {
            return DepId;
        }

        public void setDepId(String depId) {
            DepId = depId;
        }

        public String getInstitutionName() {
            return InstitutionName;
        }

        public void setInstitutionName(String institutionName) {
            InstitutionName = institutionName;
        }

        public String getAdvicePhone() {
            return AdvicePhone;
        }

        public void setAdvicePhone(String advicePhone) {
            AdvicePhone = advicePhone;
        }

        public String getAdviceRange() {
            return AdviceRange;
        }

        public void setAdviceRange(String adviceRange) {
            AdviceRange = adviceRange;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }
    }
}
