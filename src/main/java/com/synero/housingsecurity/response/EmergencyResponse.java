/*
 * Returns the saved emergency contact of an application: its name, mobile number and relation, all
 * as text.
 */
package com.synero.housingsecurity.response;

/**
 * Emergency contact of the application.
 */
public class EmergencyResponse {
    /**
     * All three fields are null until set, and a form filled from them has to handle that.
     */
    private String ContactName;
    private String ContactMobile;
    private String ContactRelation;

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String ContactName) {
        this.ContactName = ContactName;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public void setContactMobile(String ContactMobile) {
        this.ContactMobile = ContactMobile;
    }

    public String getContactRelation() {
        return ContactRelation;
    }

    public void setContactRelation(String ContactRelation) {
        this.ContactRelation = ContactRelation;
    }
}
