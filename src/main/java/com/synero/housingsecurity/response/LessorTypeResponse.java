/*
 * Carries a single text field, ApplicationType, with no check on its value; it reads null until
 * the setter runs.
 */
package com.synero.housingsecurity.response;

public class LessorTypeResponse {

    /**
     * ApplicationType : 备案
     */

    private String ApplicationType;


    public String getApplicationType() {
        return ApplicationType;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
    }
}
