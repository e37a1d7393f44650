/*
 * Request bean holding a user id, a file id and an application id, all strings stored unchanged.
 */
package com.synero.housingsecurity.request;

public class CheckHouseRequest {

    /**
     * UserId : 4293
     * FILEID : 654522
     * ApplicationId : W059441
     */

    private String UserId;
    /**
     * FILEID is all capitals, unlike File_Id in other beans, so a field-based serializer writes a
     * different JSON key for it.
     */
    private String FILEID;
    private String ApplicationId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }
}
