/*
 * Groups the rating reasons of the certificate comment page by star count: StarLevelsBean holds
 * five lists, one for each level from 1 to 5, and each element carries a reason code, its display
 * name and a selection flag. The five element classes have the same fields and accessors but are
 * distinct types, so a reason from one list cannot be put into another list without copying its
 * fields into a new object.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Rating reasons of the certificate comment page.
 */
public class LicenceReasonResponse {
    /**
     * StarLevels stays null until it is set, so reading a star list through an unset StarLevels
     * throws a NullPointerException.
     */
    private StarLevelsBean StarLevels;

    public StarLevelsBean getStarLevels() {
        return StarLevels;
    }

    public void setStarLevels(StarLevelsBean StarLevels) {
        this.StarLevels = StarLevels;
    }

    /**
     * Rating reasons for one to five stars, one list per star level.
     */
    public static class StarLevelsBean {
        /**
         * Each list is kept by reference and is null until it is set, so code that reads a star
         * level has to handle null as well as an empty list.
         */
        private List<StarLevel1Bean> StarLevel1;
        private List<StarLevel2Bean> StarLevel2;
        private List<StarLevel3Bean> StarLevel3;
        private List<StarLevel4Bean> StarLevel4;
        private List<StarLevel5Bean> StarLevel5;

        public List<StarLevel1Bean> getStarLevel1() {
            return StarLevel1;
        }

        public void setStarLevel1(List<StarLevel1Bean> StarLevel1) {
            this.StarLevel1 = StarLevel1;
        }

        public List<StarLevel2Bean> getStarLevel2() {
            return StarLevel2;
        }

        public void setStarLevel2(List<StarLevel2Bean> StarLevel2) {
            this.StarLevel2 = StarLevel2;
        }

        public List<StarLevel3Bean> getStarLevel3() {
            return StarLevel3;
        }

        public void setStarLevel3(List<StarLevel3Bean> StarLevel3) {
            this.StarLevel3 = StarLevel3;
        }

        public List<StarLevel4Bean> getStarLevel4() {
            return StarLevel4;
        }

        public void setStarLevel4(List<StarLevel4Bean> StarLevel4) {
            this.StarLevel4 = StarLevel4;
        }

        public List<StarLevel5Bean> getStarLevel5() {
            return StarLevel5;
        }

        public void setStarLevel5(List<StarLevel5Bean> StarLevel5) {
            this.StarLevel5 = StarLevel5;
        }

        /**
         * A reason offered for a 1-star rating.
         */
        public static class StarLevel1Bean {
            /**
             * NormCode is compared as text, so "01" and "1" count as different codes.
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
             * Under JavaBeans naming, isSelect() and setSelect() form a boolean property named
             * select, while the field itself is named isSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Setting the flag on one reason does not touch any other reason, so whether one or
             * several reasons may be ticked is decided by the caller.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * Same fields and accessors as StarLevel1Bean, used for the 2-star list.
         */
        public static class StarLevel2Bean {
            private String NormCode;
            private String NormName;
            /**
             * As a primitive boolean, the flag cannot be null and is false on every new instance.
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

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * Same layout again, for the 3-star list; because each level has its own class, a change
         * to one of them has to be repeated in the other four to keep them alike.
         */
        public static class StarLevel3Bean {
            private String NormCode;
            private String NormName;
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

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * Same layout for the 4-star list, with the same select property naming.
         */
        public static class StarLevel4Bean {
            private String NormCode;
            private String NormName;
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

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * Same layout for the 5-star list, with the same select property naming.
         */
        public static class StarLevel5Bean {
            private String NormCode;
            private String NormName;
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

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
