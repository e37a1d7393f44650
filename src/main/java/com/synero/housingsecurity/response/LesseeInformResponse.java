/*
 * Reports the state of the user's lessee application with its id, plus the name and address of the
 * lessor it names, all held as plain strings.
 */
package com.synero.housingsecurity.response;

/**
 * State of the user's lessee application and the lessor it names.
 */
public class LesseeInformResponse {
    /**
     * Status and ApplicationId are strings, so any test on them is a text comparison; for example,
     * "1" and "01" are different values.
     */
    private String Status;
    private String ApplicationId;
    private String LessorName;
    private String Address;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public String getLessorName() {
        return LessorName;
    }

    public void setLessorName(String LessorName) {
        this.LessorName = LessorName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }
}
