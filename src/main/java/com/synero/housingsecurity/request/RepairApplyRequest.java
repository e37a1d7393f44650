/*
 * Gathers what a repair application sends: the user, the chosen problem types, a contact mobile, a
 * description, photos, the picked appointment date and time, location, applicant name and contract
 * id. Values are set one at a time through setters with no checks, and the two lists are stored by
 * reference rather than copied.
 */
package com.synero.housingsecurity.request;

import java.util.List;

/**
 * A new repair application (RepairApplication). Type holds the chosen problem types and
 * Pictures the Base64 photos; AppointmentDate and AppointmentTime come from the picked slot.
 */
public class RepairApplyRequest {

    private String UserId;
    /**
     * The setter keeps the caller's list itself, so adding to that list after calling setType
     * changes what this request carries; unset, it is null rather than empty.
     */
    private List<String> Type;
    private String Mobile;
    private String Description;
    /**
     * Each element is one photo as Base64 text; like Type, it is null until set and shares the
     * caller's list.
     */
    private List<String> Pictures;
    /**
     * Date and time both come from the same picked slot, so setting only one leaves the other
     * null.
     */
    private String AppointmentDate;
    private String AppointmentTime;
    private String ProjectAndAddress;
    private String Applier;
    /**
     * Kept as text, like the other ids in this request.
     */
    private String RepairContractId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public List<String> getType() {
        return Type;
    }

    public void setType(List<String> type) {
        Type = type;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public List<String> getPictures() {
        return Pictures;
    }

    public void setPictures(List<String> pictures) {
        Pictures = pictures;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        AppointmentDate = appointmentDate;
    }

    public String getAppointmentTime() {
        return AppointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        AppointmentTime = appointmentTime;
    }

    public String getProjectAndAddress() {
        return ProjectAndAddress;
    }

    public void setProjectAndAddress(String projectAndAddress) {
        ProjectAndAddress = projectAndAddress;
    }

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String applier) {
        Applier = applier;
    }

    public String getRepairContractId() {
        return RepairContractId;
    }

    public void setRepairContractId(String repairContractId) {
        RepairContractId = repairContractId;
    }
}
