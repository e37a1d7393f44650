/*
 * Holds a list of subsidy records, each with amounts, date strings and a nested list of family
 * members, with plain getters and setters at every level. Nothing is computed or checked. Each
 * setter stores the reference or value it is given, and each getter returns that same reference,
 * so lists are shared with the caller, not copied. The outer class and both nested classes
 * implement Serializable without declaring a serialVersionUID, so Java serialization derives one
 * from the class shape.
 */
package com.synero.housingsecurity.response;

import java.io.Serializable;
import java.util.List;

public class SubsidyQualifyResponse implements Serializable {

    /**
     * Stays null until setDataSource is called, so callers that iterate it must handle null.
     */
    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean implements Serializable {
        private String RegisterNumber;
        private String Applier;
        /**
         * Primitive double, so an unset value reads as 0.0 rather than null, and decimal amounts
         * held this way are subject to binary floating-point rounding.
         */
        private double AllowanceStandard;
        private double ActualAmount;
        /**
         * Kept as a String, not a boolean, so tests on it must compare text with equals.
         */
        private String IsModelWorker;
        /**
         * Dates are kept as raw strings, and no parsing or format check happens here.
         */
        private String IssueDate;
        private String ExpireDate;
        private String AnnualExaminationDate;
        /**
         * May be null or empty; each entry is a FamilyMembersBean nested inside this record's
         * class.
         */
        private List<FamilyMembersBean> FamilyMembers;

        public String getRegisterNumber() {
            return RegisterNumber;
        }

        public void setRegisterNumber(String RegisterNumber) {
            this.RegisterNumber = RegisterNumber;
        }

        public String getApplier() {
            return Applier;
        }

        public void setApplier(String Applier) {
            this.Applier = Applier;
        }

        public double getAllowanceStandard() {
            return AllowanceStandard;
        }

        public void setAllowanceStandard(double AllowanceStandard) {
            this.AllowanceStandard = AllowanceStandard;
        }

        public double getActualAmount() {
            return ActualAmount;
        }

        public void setActualAmount(double ActualAmount) {
            this.ActualAmount = ActualAmount;
        }

        public String getIsModelWorker() {
            return IsModelWorker;
        }

        public void setIsModelWorker(String IsModelWorker) {
            this.IsModelWorker = IsModelWorker;
        }

        public String getIssueDate() {
            return IssueDate;
        }

        public void setIssueDate(String IssueDate) {
            this.IssueDate = IssueDate;
        }

        public String getExpireDate() {
            return ExpireDate;
        }

        public void setExpireDate(String ExpireDate) {
            this.ExpireDate = ExpireDate;
        }

        public String getAnnualExaminationDate() {
            return AnnualExaminationDate;
        }

        public void setAnnualExaminationDate(String AnnualExaminationDate) {
            this.AnnualExaminationDate = AnnualExaminationDate;
        }

        public List<FamilyMembersBean> getFamilyMembers() {
            return FamilyMembers;
        }

        public void setFamilyMembers(List<FamilyMembersBean> FamilyMembers) {
            this.FamilyMembers = FamilyMembers;
        }

        /**
         * A static nested class, so instances need no enclosing DataSourceBean; outside code
         * refers to it as DataSourceBean.FamilyMembersBean.
         */
        public static class FamilyMembersBean implements Serializable {

            private String Name;
            private String IdCard;
            private String Relation;
            /**
             * Also a String flag, compared as text like IsModelWorker.
             */
            private String IsAllowancePerson;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIdCard() {
                return IdCard;
            }

            public void setIdCard(String IdCard) {
                this.IdCard = IdCard;
            }

            public String getRelation() {
                return Relation;
            }

            public void setRelation(String Relation) {
                this.Relation = Relation;
            }

            public String getIsAllowancePerson() {
                return IsAllowancePerson;
            }

            public void setIsAllowancePerson(String IsAllowancePerson) {
                this.IsAllowancePerson = IsAllowancePerson;
            }
        }
    }
}
