/*
 * Carries the same Applier and IdCard strings that LoginResponse holds, without its phone, token
 * and user id fields. Both read null until set.
 */
package com.synero.housingsecurity.response;

public class PersonalInformationResponse {


    // 名字
    private String Applier;
    // 身份证
    private String IdCard;

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String applier) {
        Applier = applier;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }
}
