/*
 * Collects the emergency contact for one application file: the contact's name, mobile number and
 * relation, together with the user and file ids. Every field is text, set and read through its own
 * accessor.
 */
package com.synero.housingsecurity.request;

/**
 * Saves the emergency contact of one application file (ApplyQualificationAddContact).
 * File_Id is text here, while SubmitEmergencyRequest sends it as a number.
 */
public class SubmitEmergencyContactRequest {

    private String UserId;
    /**
     * Text here, so a value such as "12" goes out as a string; a caller holding the int File_Id
     * from the number-based requests converts it first.
     */
    private String File_Id;
    private String ContactName;
    private String ContactMobile;
    /**
     * Relation is free text, and nothing here limits it to fixed values.
     */
    private String ContactRelation;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String file_Id) {
        File_Id = file_Id;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public void setContactMobile(String contactMobile) {
        ContactMobile = contactMobile;
    }

    public String getContactRelation() {
        return ContactRelation;
    }

    public void setContactRelation(String contactRelation) {
        ContactRelation = contactRelation;
    }
}
