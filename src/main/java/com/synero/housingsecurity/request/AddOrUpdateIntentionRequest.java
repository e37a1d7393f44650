/*
 * Request bean for saving an intention. It holds a user id and an intention id, minimum and
 * maximum pairs for floor, rent and area, a project name, a publish type and a list of picture
 * strings. Every value, including the numeric bounds, is a String.
 */
package com.synero.housingsecurity.request;

import java.util.List;

public class AddOrUpdateIntentionRequest {

    /**
     * userId : 10
     * INTENTIONID : 1
     * LAYERMIN : 1.0
     * LAYERMAX : 1.0
     * RENTMIN : 200.0
     * RENTMAX : 500.0
     * AREAMIN : 50.0
     * AREAMAX : 100.0
     * YX_PROJECT_NAME : 海德欣苑二期
     * MOBILEPUBTYPE : NEW
     */

    private String UserId;
    private String INTENTIONID;
    /**
     * The numeric bounds are strings, so the caller formats them itself, for example "200.0" and
     * "500.0" for a rent range, and that text is sent unchanged.
     */
    private String LAYERMIN;
    /**
     * Each minimum and maximum pair is stored as two separate fields. The bean never compares
     * them, so a pair such as 500 and 200 passes through as given.
     */
    private String LAYERMAX;
    private String RENTMIN;
    private String RENTMAX;
    private String AREAMIN;
    private String AREAMAX;
    private String YX_PROJECT_NAME;
    /**
     * The publish type is a free string with no check against a set of allowed values.
     */
    private String MOBILEPUBTYPE;
    /**
     * setPictures stores the list reference itself, so changes the caller makes to that list later
     * also appear in this request, and null stays null.
     */
    private List<String> Pictures;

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

    public String getLAYERMIN() {
        return LAYERMIN;
    }

    public void setLAYERMIN(String LAYERMIN) {
        this.LAYERMIN = LAYERMIN;
    }

    public String getLAYERMAX() {
        return LAYERMAX;
    }

    public void setLAYERMAX(String LAYERMAX) {
        this.LAYERMAX = LAYERMAX;
    }

    public String getRENTMIN() {
        return RENTMIN;
    }

    public void setRENTMIN(String RENTMIN) {
        this.RENTMIN = RENTMIN;
    }

    public String getRENTMAX() {
        return RENTMAX;
    }

    public void setRENTMAX(String RENTMAX) {
        this.RENTMAX = RENTMAX;
    }

    public String getAREAMIN() {
        return AREAMIN;
    }

    public void setAREAMIN(String AREAMIN) {
        this.AREAMIN = AREAMIN;
    }

    public String getAREAMAX() {
        return AREAMAX;
    }

    public void setAREAMAX(String AREAMAX) {
        this.AREAMAX = AREAMAX;
    }

    public String getYX_PROJECT_NAME() {
        return YX_PROJECT_NAME;
    }

    public void setYX_PROJECT_NAME(String YX_PROJECT_NAME) {
        this.YX_PROJECT_NAME = YX_PROJECT_NAME;
    }

    public String getMOBILEPUBTYPE() {
        return MOBILEPUBTYPE;
    }

    public void setMOBILEPUBTYPE(String MOBILEPUBTYPE) {
        this.MOBILEPUBTYPE = MOBILEPUBTYPE;
    }

    public List<String> getPictures() {
        return Pictures;
    }

    public void setPictures(List<String> pictures) {
        Pictures = pictures;
    }
}
