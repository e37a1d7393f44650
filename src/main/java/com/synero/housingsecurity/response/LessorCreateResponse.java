/*
 * Holds a single ApplicationId String, which is null when the reply lacks that key.
 */
package com.synero.housingsecurity.response;

public class LessorCreateResponse {

    private String ApplicationId;

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }
}
