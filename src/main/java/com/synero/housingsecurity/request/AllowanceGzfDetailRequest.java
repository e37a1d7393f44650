/*
 * A request bean whose two String fields Gson writes as the UserId and QualificationId keys; a
 * field left null is left out of the JSON.
 */
package com.synero.housingsecurity.request;

/**
 * Fetches one allowance qualification of the user by its id.
 */
public class AllowanceGzfDetailRequest {
    private String UserId;
    private String QualificationId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getQualificationId() {
        return QualificationId;
    }

    public void setQualificationId(String QualificationId) {
        this.QualificationId = QualificationId;
    }
}
