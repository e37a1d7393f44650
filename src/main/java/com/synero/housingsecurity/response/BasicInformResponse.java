/*
 * Pairs the choices offered on the basic-information page with the user's saved picks.
 * PageBaseInfoBean holds one option list per picker. UserBaseInfoBean holds, for each picker, the
 * CODE of the chosen option, so a screen finds the selected row by matching that code against the
 * option list rather than by index. The saved address sits beside the codes as free text.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Choices for the basic-information page and the user's current picks.
 */
public class BasicInformResponse {
    /**
     * Both parts are null until set, so a reader has to check each one before using it.
     */
    private PageBaseInfoBean PageBaseInfo;
    private UserBaseInfoBean UserBaseInfo;

    public PageBaseInfoBean getPageBaseInfo() {
        return PageBaseInfo;
    }

    public void setPageBaseInfo(PageBaseInfoBean PageBaseInfo) {
        this.PageBaseInfo = PageBaseInfo;
    }

    public UserBaseInfoBean getUserBaseInfo() {
        return UserBaseInfo;
    }

    public void setUserBaseInfo(UserBaseInfoBean UserBaseInfo) {
        this.UserBaseInfo = UserBaseInfo;
    }

    /**
     * The four pickers of the page.
     */
    public static class PageBaseInfoBean {
        /**
         * A picker's position in its list says nothing about its CODE, because the list keeps
         * whatever order the options are added in.
         */
        private List<OptionBean> ApplyType;
        private List<OptionBean> HouseType;
        private List<OptionBean> CityFarmer;
        private List<OptionBean> GuarType;

        public List<OptionBean> getApplyType() {
            return ApplyType;
        }

        public void setApplyType(List<OptionBean> ApplyType) {
            this.ApplyType = ApplyType;
        }

        public List<OptionBean> getHouseType() {
            return HouseType;
        }

        public void setHouseType(List<OptionBean> HouseType) {
            this.HouseType = HouseType;
        }

        public List<OptionBean> getCityFarmer() {
            return CityFarmer;
        }

        public void setCityFarmer(List<OptionBean> CityFarmer) {
            this.CityFarmer = CityFarmer;
        }

        public List<OptionBean> getGuarType() {
            return GuarType;
        }

        public void setGuarType(List<OptionBean> GuarType) {
            this.GuarType = GuarType;
        }

        /**
         * One choice of a picker: numeric CODE and display NAME.
         */
        public static class OptionBean {
            /**
             * CODE is an int, the same type that UserBaseInfoBean stores for each picker.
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

    /**
     * The CODE picked for each picker; -1 means none. Address is free text.
     */
    public static class UserBaseInfoBean {
        /**
         * For example, with ApplyType options of CODE 1 and CODE 2 and an ApplyTypeCode of 2, the
         * second option is the one shown as picked; with -1 none is, and a code that matches no
         * option leaves the picker without a match. Because these fields are ints, they read 0,
         * not -1, until set, so an unset bean can look like a pick of an option whose CODE is 0.
         */
        private int ApplyTypeCode;
        private int HouseTypeCode;
        private int CityFarmerCode;
        private int GuarTypeCode;
        /**
         * Address has no picker and no code; it is kept as free text beside the four codes.
         */
        private String Address;

        public int getApplyTypeCode() {
            return ApplyTypeCode;
        }

        public void setApplyTypeCode(int ApplyTypeCode) {
            this.ApplyTypeCode = ApplyTypeCode;
        }

        public int getHouseTypeCode() {
            return HouseTypeCode;
        }

        public void setHouseTypeCode(int HouseTypeCode) {
            this.HouseTypeCode = HouseTypeCode;
        }

        public int getCityFarmerCode() {
            return CityFarmerCode;
        }

        public void setCityFarmerCode(int CityFarmerCode) {
            this.CityFarmerCode = CityFarmerCode;
        }

        public int getGuarTypeCode() {
            return GuarTypeCode;
        }

        public void setGuarTypeCode(int GuarTypeCode) {
            this.GuarTypeCode = GuarTypeCode;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }
}
