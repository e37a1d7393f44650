/*
 * Returns how the user may collect the certificate and what they chose before. PickupTypeEnum
 * lists the choices, and PickupType holds the saved choice as text. Because a choice carries no
 * code of its own, PickupType is matched against a choice's position in that list. Memo, Address,
 * Mobile and Addressee carry the saved pickup details, and StarLevels carries the reasons offered
 * for each rating from one to five stars.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Pickup choices for the certificate and the user's saved pickup details.
 */
public class ExpressTypeResponse {
    private List<PickupTypeEnumBean> PickupTypeEnum;
    /**
     * PickupType is text although it stands for a list index, so it has to be parsed to an int.
     * For example, "1" selects the second entry of PickupTypeEnum.
     */
    private String PickupType;
    private String Memo;
    private String Address;
    private String Mobile;
    private String Addressee;
    /**
     * StarLevels is null until set, and each of its five lists may also be null.
     */
    private StarLevelsBean StarLevels;

    public List<PickupTypeEnumBean> getPickupTypeEnum() {
        return PickupTypeEnum;
    }

    public void setPickupTypeEnum(List<PickupTypeEnumBean> PickupTypeEnum) {
        this.PickupTypeEnum = PickupTypeEnum;
    }

    public String getPickupType() {
        return PickupType;
    }

    public void setPickupType(String PickupType) {
        this.PickupType = PickupType;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getAddressee() {
        return Addressee;
    }

    public void setAddressee(String Addressee) {
        this.Addressee = Addressee;
    }

    public StarLevelsBean getStarLevels() {
        return StarLevels;
    }

    public void setStarLevels(StarLevelsBean StarLevels) {
        this.StarLevels = StarLevels;
    }

    /**
     * One pickup choice; its index in the list is its id.
     */
    public static class PickupTypeEnumBean {
        /**
         * Text is the only field, so a choice is identified by its position in the list.
         * Reordering the list changes which choice a saved PickupType refers to.
         */
        private String Text;

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }

    /**
     * Rating reasons for one to five stars, one list per star level.
     */
    public static class StarLevelsBean {
        /**
         * A rating of n stars reads the list StarLevel n. The five levels are separate fields
         * rather than one indexed list, so looking up reasons by star count needs a branch for
         * each level.
         */
        private List<StarLevelBean> StarLevel1;
        private List<StarLevelBean> StarLevel2;
        private List<StarLevelBean> StarLevel3;
        private List<StarLevelBean> StarLevel4;
        private List<StarLevelBean> StarLevel5;

        public List<StarLevelBean> getStarLevel1() {
            return StarLevel1;
        }

        public void setStarLevel1(List<StarLevelBean> StarLevel1) {
            this.StarLevel1 = StarLevel1;
        }

        public List<StarLevelBean> getStarLevel2() {
            return StarLevel2;
        }

        public void setStarLevel2(List<StarLevelBean> StarLevel2) {
            this.StarLevel2 = StarLevel2;
        }

        public List<StarLevelBean> getStarLevel3() {
            return StarLevel3;
        }

        public void setStarLevel3(List<StarLevelBean> StarLevel3) {
            this.StarLevel3 = StarLevel3;
        }

        public List<StarLevelBean> getStarLevel4() {
            return StarLevel4;
        }

        public void setStarLevel4(List<StarLevelBean> StarLevel4) {
            this.StarLevel4 = StarLevel4;
        }

        public List<StarLevelBean> getStarLevel5() {
            return StarLevel5;
        }

        public void setStarLevel5(List<StarLevelBean> StarLevel5) {
            this.StarLevel5 = StarLevel5;
        }

        /**
         * A reason offered for a rating.
         */
        public static class StarLevelBean {
            /**
             * NormCode is the reason's code and NormName is its display text.
             */
            private String NormCode;
            private String NormName;
            /**
             * Set on the client when the user ticks the reason; starts false.
             */
            private boolean isSelect;

            public String getNormCode() {
                return NormCode;
            }

            public void setNormCode(String NormCode) {
                this.NormCode = NormCode;
            }

            public String getNormName() {
                return NormName;
            }

            public void setNormName(String NormName) {
                this.NormName = NormName;
            }

            /**
             * Because the field is a boolean named isSelect, its accessors are isSelect and
             * setSelect rather than getIsSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
