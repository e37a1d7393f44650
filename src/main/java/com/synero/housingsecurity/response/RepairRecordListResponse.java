/*
 * Carries one page of the user's repair requests: Total counts every request and DataSource holds
 * the rows of this page, each with type names, appointment and creation times, a status and a
 * repair id.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * One page of the user's repair requests.
 */
public class RepairRecordListResponse {
    /**
     * Server-side total row count; callers stop paging when their list reaches it.
     */
    private int Total;
    private List<DataSourceBean> DataSource;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<DataSourceBean> getDataSource() {
        return DataSource;
    }

    public void setDataSource(List<DataSourceBean> DataSource) {
        this.DataSource = DataSource;
    }

    /**
     * A request can carry several types, so Type holds a list of names rather than a single value,
     * and that list is null until it is set.
     */
    public static class DataSourceBean {
        /**
         * Names of the repair types.
         */
        private List<String> Type;
        /**
         * Both times are kept as text exactly as set, so ordering or comparing them needs parsing
         * first.
         */
        private String AppointmentTime;
        private String CreationTime;
        /**
         * "1" waiting for review up to "6".
         */
        private String Status;
        /**
         * RepairId is text, while the message ids are int, so it is passed on exactly as given and
         * reads as null when it was never set.
         */
        private String RepairId;

        public List<String> getType() {
            return Type;
        }

        public void setType(List<String> Type) {
            this.Type = Type;
        }

        public String getAppointmentTime() {
            return AppointmentTime;
        }

        public void setAppointmentTime(String AppointmentTime) {
            this.AppointmentTime = AppointmentTime;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getRepairId() {
            return RepairId;
        }

        public void setRepairId(String RepairId) {
            this.RepairId = RepairId;
        }
    }
}
