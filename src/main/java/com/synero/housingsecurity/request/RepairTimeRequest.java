/*
 * Carries the user and one date for which repair appointment slots are listed.
 */
package com.synero.housingsecurity.request;

/**
 * Loads the appointment slots for one date (RepairAppointmentList).
 */
public class RepairTimeRequest {

    private String UserId;
    /**
     * The date as text; nothing here checks its format.
     */
    private String Date;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
