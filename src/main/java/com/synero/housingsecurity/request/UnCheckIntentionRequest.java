/*
 * Carries the user id and the id of the exchange intention to revoke, both as text.
 */
package com.synero.housingsecurity.request;

/**
 * Revokes one exchange intention (UnCheckIntention).
 */
public class UnCheckIntentionRequest {

    private String UserId;
    /**
     * The intention id is text and stays null until it is set.
     */
    private String INTENTIONID;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getINTENTIONID() {
        return INTENTIONID;
    }

    public void setINTENTIONID(String INTENTIONID) {
        this.INTENTIONID = INTENTIONID;
    }
}
