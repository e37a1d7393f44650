/*
 * Carries the details of one repair request as flat fields: identifiers, status, times, contact
 * numbers, descriptions, the people involved, an assessment and feedback text, plus two string
 * lists. Every scalar is a String, so times and status stay unparsed text. Each accessor only
 * reads or writes its own field, and no method validates or converts anything.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class RepairDetailsResponse {

    /**
     * Field names start with a capital and have no SerializedName annotation, so a name-based
     * mapper such as Gson expects JSON keys spelled exactly this way. Renaming a field changes the
     * key it binds to.
     */
    private String RepairId;
    private String Status;
    /**
     * CreationTime and AppointmentTime are plain text. Comparing them as strings orders them
     * correctly only if every value uses one fixed, zero-padded format.
     */
    private String CreationTime;
    private String Mobile;
    private String Description;
    private String AppointmentTime;
    private String ProjectAndAddress;
    private String Applier;
    private String Repairer;
    private String RepairerMobile;
    private String Assessment;
    private String FeedbackDescription;
    /**
     * Type and Pictures start null and stay null until set, so callers must check before
     * iterating.
     */
    private List<String> Type;
    private List<String> Pictures;

    public String getRepairId() {
        return RepairId;
    }

    public void setRepairId(String RepairId) {
        this.RepairId = RepairId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String CreationTime) {
        this.CreationTime = CreationTime;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getAppointmentTime() {
        return AppointmentTime;
    }

    public void setAppointmentTime(String AppointmentTime) {
        this.AppointmentTime = AppointmentTime;
    }

    public String getProjectAndAddress() {
        return ProjectAndAddress;
    }

    public void setProjectAndAddress(String ProjectAndAddress) {
        this.ProjectAndAddress = ProjectAndAddress;
    }

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String Applier) {
        this.Applier = Applier;
    }

    public String getRepairer() {
        return Repairer;
    }

    public void setRepairer(String Repairer) {
        this.Repairer = Repairer;
    }

    public String getRepairerMobile() {
        return RepairerMobile;
    }

    public void setRepairerMobile(String RepairerMobile) {
        this.RepairerMobile = RepairerMobile;
    }

    public String getAssessment() {
        return Assessment;
    }

    public void setAssessment(String Assessment) {
        this.Assessment = Assessment;
    }

    public String getFeedbackDescription() {
        return FeedbackDescription;
    }

    public void setFeedbackDescription(String FeedbackDescription) {
        this.FeedbackDescription = FeedbackDescription;
    }

    public List<String> getType() {
        return Type;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getType. setPictures behaves the same way.
     */
    public void setType(List<String> Type) {
        this.Type = Type;
    }

    public List<String> getPictures() {
        return Pictures;
    }

    public void setPictures(List<String> Pictures) {
        this.Pictures = Pictures;
    }

}
