/*
 * Describes one licence entry (name, register number, receive status and file id), all as strings.
 * Unlike most responses here, it uses lowerCamel field names and is a single entry rather than a
 * wrapper around a list.
 */
package com.synero.housingsecurity.response;

public class LicenceListResponse {


    private String licenseName;
    private String registerNum;
    /**
     * receiveStatus is text, so any status test compares strings rather than numbers.
     */
    private String receiveStatus;
    private String fileId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(String registerNum) {
        this.registerNum = registerNum;
    }
}
