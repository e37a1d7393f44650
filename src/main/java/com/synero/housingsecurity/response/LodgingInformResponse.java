/*
 * Reports a check as an int status and a memo text, together with a list of house records. Each
 * house bean holds its details as strings plus one isSelect flag. A bean can only be built through
 * a single eleven-argument constructor, and its setters can change any field afterwards.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class LodgingInformResponse {


    /**
     * CheckStatus is a primitive int, so it reads 0 when never set, and a real 0 cannot be told
     * apart from an absent value.
     */
    private int CheckStatus;
    private String CheckMemo;
    /**
     * Null until setHouses runs; getHouses returns the same list reference it was given.
     */
    private List<HousesBean> Houses;

    public int getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(int checkStatus) {
        CheckStatus = checkStatus;
    }

    public String getCheckMemo() {
        return CheckMemo;
    }

    public void setCheckMemo(String checkMemo) {
        CheckMemo = checkMemo;
    }

    public List<HousesBean> getHouses() {
        return Houses;
    }

    public void setHouses(List<HousesBean> houses) {
        Houses = houses;
    }

    /**
     * Because a constructor is declared, Java supplies no default no-argument one, so every
     * HousesBean must be created with all eleven values.
     */
    public static class HousesBean {
        private String CertificateNo;
        private String Id;
        private String Owner;
        private String Address;
        private String Area;
        private String Relation;
        private String Is_Living;
        private boolean isSelect;
        private String Is_Self;
        private String House_Natural;
        private String LivingCondition;
        /**
         * Parameter order differs from field order: id, is_self, owner, address, area, relation,
         * living, natural, livingCondition, certificateNo, then isselect. Ten String parameters
         * sit side by side, so swapping two still compiles and quietly stores values in the wrong
         * fields. For example, passing the address second would put it in Is_Self.
         */
        public HousesBean(String id, String is_self, String owner, String address, String area, String relation, String living, String natural, String livingCondition,String certificateNo,boolean isselect) {
            Id = id;
            Is_Self = is_self;
            Owner = owner;
            Address = address;
            Area = area;
            Relation = relation;
            // The parameter living fills Is_Living and natural fills House_Natural; the parameter
            // names drop the field prefixes.
            Is_Living = living;
            // isSelect is the only non-text field, and setSelect lets it be flipped after
            // construction without touching the other values.
            isSelect = isselect;
            House_Natural = natural;
            LivingCondition = livingCondition;
            CertificateNo = certificateNo;
        }

        public String getCertificateNo() {
            return CertificateNo;
        }

        public void setCertificateNo(String certificateNo) {
            CertificateNo = certificateNo;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getHouse_Natural() {
            return House_Natural;
        }

        public void setHouse_Natural(String house_Natural) {
            House_Natural = house_Natural;
        }

        public String getLivingCondition() {
            return LivingCondition;
        }

        public void setLivingCondition(String livingCondition) {
            LivingCondition = livingCondition;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getIs_Self() {
            return Is_Self;
        }

        public void setIs_Self(String is_Self) {
            Is_Self = is_Self;
        }

        public String getOwner() {
            return Owner;
        }

        public void setOwner(String owner) {
            Owner = owner;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getRelation() {
            return Relation;
        }

        public void setRelation(String relation) {
            Relation = relation;
        }

        public String getIs_Living() {
            return Is_Living;
        }

        public void setIs_Living(String is_Living) {
            Is_Living = is_Living;
        }
    }
}
