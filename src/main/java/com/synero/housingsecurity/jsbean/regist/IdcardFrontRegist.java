package com.synero.housingsecurity.jsbean.regist;

/**
 * Answer of ScanCardFront: Status "1" with the fields read from the front of the ID card and
 * the photo as Base64, or "0" when recognition failed.
 */
public class IdcardFrontRegist {

    private String Status;
    private String Name;
    private String IdCard;
    private String Address;
    private String Gender;
    private String Base64;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }
}
