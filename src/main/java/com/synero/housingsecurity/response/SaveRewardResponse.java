/*
 * Holds a string ID and an Integer user id. SerializedName fixes their JSON keys, so renaming the
 * Java fields leaves the keys unchanged.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

public class SaveRewardResponse {

    @SerializedName("ID")
    private String ID;
    /**
     * Integer rather than int, so an absent key leaves null instead of 0.
     */
    @SerializedName("UserId")
    private Integer UserId;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer UserId) {
        this.UserId = UserId;
    }


}
