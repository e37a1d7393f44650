package com.synero.housingsecurity.request;

/**
 * One message of the user, by its id from the message list.
 */
public class MessageDetailsRequest {
    private int Id;
    private String UserId;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
