/*
 * Holds an applicant's rental qualification records: for each, the applicant, registration number,
 * family type, application type, room type, issue and expiry dates and a list of family members
 * with name, id card number and relation. The outer class, the record bean and the member bean all
 * implement Serializable because standard Java serialization of the outer object also writes every
 * list element; an element whose class was not Serializable would make writing fail with
 * NotSerializableException, and the list implementation itself must be serializable too.
 */
package com.synero.housingsecurity.response;

import java.io.Serializable;
import java.util.List;

public class RentalQualifyResponse implements Serializable {
    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    public static class DataSourceBean implements Serializable {
        /**
         * Applier and RegisterNumber are not in the sample payload and stay null until set.
         */
        private String Applier;

        public String getRegisterNumber() {
            return RegisterNumber;
        }

        public void setRegisterNumber(String registerNumber) {
            RegisterNumber = registerNumber;
        }

        public String getApplier() {
            return Applier;
        }

        public void setApplier(String applier) {
            Applier = applier;
        }

        private String RegisterNumber;
        /**
         * FamilyType : 3人家庭
         * ApplicationType : 低保
         * LeaseRoomType : 20㎡
         * IssueDate : 2017-07-20
         * ExpireDate : 2018-07-19
         * FamilyMembers : [{"Name":"李四","IdCard":"110101199001011234","Relation":"入住人"},{"Name":"王五","IdCard":"110101199001011234","Relation":"配偶"},{"Name":"赵六","IdCard":"110101199001011234","Relation":"子女"}]
         */

        private String FamilyType;
        private String ApplicationType;
        private String LeaseRoomType;
        /**
         * IssueDate and ExpireDate are plain text, so testing whether a qualification has expired
         * needs parsing; plain string comparison only orders them correctly while both keep the
         * same fixed-width year-month-day layout.
         */
        private String IssueDate;
        private String ExpireDate;
        /**
         * Name : 李四
         * IdCard : 110101199001011234
         * Relation : 入住人
         */

        private List<FamilyMembersBean> FamilyMembers;

        public String getFamilyType() {
            return FamilyType;
        }

        public void setFamilyType(String FamilyType) {
            this.FamilyType = FamilyType;
        }

        public String getApplicationType() {
            return ApplicationType;
        }

        public void setApplicationType(String ApplicationType) {
            this.ApplicationType = ApplicationType;
        }

        public String getLeaseRoomType() {
            return LeaseRoomType;
        }

        public void setLeaseRoomType(String LeaseRoomType) {
            this.LeaseRoomType = LeaseRoomType;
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

        public List<FamilyMembersBean> getFamilyMembers() {
            return FamilyMembers;
        }

        public void setFamilyMembers(List<FamilyMembersBean> FamilyMembers) {
            this.FamilyMembers = FamilyMembers;
        }

        /**
         * One household member; Relation is free text, and the sample records the occupant in the
         * same field as spouse and children, so no separate field marks the applicant.
         */
        public static class FamilyMembersBean implements Serializable {
            private String Name;
            private String IdCard;
            private String Relation;

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getIdCard() {
                return IdCard;
            }

            public void setIdCard(String idCard) {
                IdCard = idCard;
            }

            public String getRelation() {
                return Relation;
            }

            public void setRelation(String relation) {
                Relation = relation;
            }
        }
    }
}
