package com.synero.housingsecurity.bean;

import java.util.List;

/**
 * Districts and their streets, read from the bundled street data file.
 */
public class StreetBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A district and the streets in it.
     */
    public static class DataBean {
        private String dep_name;
        private List<StreetsBean> streets;

        public String getDep_name() {
            return dep_name;
        }

        public List<StreetsBean> getStreets() {
            return streets;
        }

        /**
         * A street: its code and its name.
         */
        public static class StreetsBean {
            private int street_id;
            private String street_name;

            public int getStreet_id() {
                return street_id;
            }

            public String getStreet_name() {
                return street_name;
            }
        }
    }
}
