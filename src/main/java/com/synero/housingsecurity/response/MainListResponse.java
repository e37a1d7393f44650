/*
 * Wraps a list of menu entries, each an int id plus a text label and a text description.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class MainListResponse {


    private List<DataSourceBean> DataSource;

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    /**
     * Stores the caller's reference, so later edits to that list show through getDataSource.
     */
    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * MENU_ID is a primitive int that reads 0 when unset, while the two text fields read null, so
     * a missing id and an id of 0 look the same.
     */
    public static class DataSourceBean {
        /**
         * MENU_ID : 6
         * MENUTEXT : 人才租赁证
         * MENUSCRIBT : 申请/查询人才租赁证
         */

        private int MENU_ID;
        private String MENUTEXT;
        private String MENUSCRIBT;

        public int getMENU_ID() {
            return MENU_ID;
        }

        public void setMENU_ID(int MENU_ID) {
            this.MENU_ID = MENU_ID;
        }

        public String getMENUTEXT() {
            return MENUTEXT;
        }

        public void setMENUTEXT(String MENUTEXT) {
            this.MENUTEXT = MENUTEXT;
        }

        public String getMENUSCRIBT() {
            return MENUSCRIBT;
        }

        public void setMENUSCRIBT(String MENUSCRIBT) {
            this.MENUSCRIBT = MENUSCRIBT;
        }
    }
}
