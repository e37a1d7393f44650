/*
 * Request bean holding a mobile number, a type and a selected project id, all as strings that are
 * stored without checks.
 */
package com.synero.housingsecurity.request;

public class CaptchaRequest {

    /**
     * Type : 0
     * SelectedProjectId : 1054628
     */

    private String MobileNumber;
    /**
     * Type is a String even though the sample shows 0, so a field-based serializer writes it as
     * text, not as a number.
     */
    private String Type;
    private String SelectedProjectId;

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSelectedProjectId() {
        return SelectedProjectId;
    }

    public void setSelectedProjectId(String selectedProjectId) {
        SelectedProjectId = selectedProjectId;
    }
}
