/*
 * Holds a registered user's name, ID card number and mobile number as strings, each bound to its
 * JSON key through Gson annotations.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

public class GetRegisterInfoByIdResponse {

    /**
     * The keys repeat the field names, so the annotations only matter once a field is renamed;
     * they then keep the old key working.
     */
    @SerializedName("UserName")
    private String UserName;

    @SerializedName("IdCard")
    private String IdCard;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

}
