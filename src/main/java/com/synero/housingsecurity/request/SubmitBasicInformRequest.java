/*
 * Holds the basic details for one file: user id, file id, four int codes and an address, stored as
 * given with no range checks.
 */
package com.synero.housingsecurity.request;

public class SubmitBasicInformRequest {

    /**
     * File_Id : 463662
     * ApplyTypeCode : 1
     * HouseTypeCode : 0
     * CityFarmerCode : 1
     * Address : 这里是街道名称这里是地址
     */

    private String userId;
    /**
     * A String here, unlike the int File_Id of SubmitChildRequest and SaveGuaranteeModeRequest.
     */
    private String File_Id;
    private int ApplyTypeCode;
    /**
     * The int codes default to 0, and the sample above shows 0 as a real value, so an unset code
     * cannot be told apart from an explicit 0.
     */
    private int HouseTypeCode;
    private int CityFarmerCode;
    /**
     * Not among the sample keys; held as an int, while SaveGuaranteeModeRequest keeps GuarTypeCode
     * as a String.
     */
    private int GuarTypeCode;
    private String Address;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(String file_Id) {
        File_Id = file_Id;
    }

    public int getApplyTypeCode() {
        return ApplyTypeCode;
    }

    public void setApplyTypeCode(int applyTypeCode) {
        ApplyTypeCode = applyTypeCode;
    }

    public int getHouseTypeCode() {
        return HouseTypeCode;
    }

    public void setHouseTypeCode(int houseTypeCode) {
        HouseTypeCode = houseTypeCode;
    }

    public int getCityFarmerCode() {
        return CityFarmerCode;
    }

    public void setCityFarmerCode(int cityFarmerCode) {
        CityFarmerCode = cityFarmerCode;
    }

    public int getGuarTypeCode() {
        return GuarTypeCode;
    }

    public void setGuarTypeCode(int guarTypeCode) {
        GuarTypeCode = guarTypeCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
