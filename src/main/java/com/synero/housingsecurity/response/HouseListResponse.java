/*
 * Lists houses, each with a String id, owner, address and nature, and two flag-like fields that
 * are text rather than booleans.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class HouseListResponse {

    /**
     * Null when the reply has no House key, so check it before looping.
     */
    private List<HouseBean> House;

    public List<HouseBean> getHouse() {
        return House;
    }

    public void setHouse(List<HouseBean> House) {
        this.House = House;
    }

    public static class HouseBean {

        /**
         * The id is a String, so compare it with equals, not ==.
         */
        private String ID;
        private String Owner;
        private String Address;
        private String House_Nature;
        /**
         * IsRight and Is_HouseHoldEdit are Strings, so tests compare exact text; nothing here
         * converts them to booleans.
         */
        private String IsRight;
        private String Is_HouseHoldEdit;
        public String getIsRight() {
            return IsRight;
        }

        public void setIsRight(String isRight) {
            IsRight = isRight;
        }

        public String getIs_HouseHoldEdit() {
            return Is_HouseHoldEdit;
        }

        public void setIs_HouseHoldEdit(String is_HouseHoldEdit) {
            Is_HouseHoldEdit = is_HouseHoldEdit;
        }

        public String getHouse_Nature() {
            return House_Nature;
        }

        public void setHouse_Nature(String house_Nature) {
            House_Nature = house_Nature;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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
    }
}
