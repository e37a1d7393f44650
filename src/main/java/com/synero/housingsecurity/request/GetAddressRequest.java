package com.synero.housingsecurity.request;

/**
 * Looks up the registered permanent address for a name and ID card number
 * (GetPermanentAddress).
 */
public class GetAddressRequest {

    private String UserId;
    private String Name;
    private String IdCard;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }
}
