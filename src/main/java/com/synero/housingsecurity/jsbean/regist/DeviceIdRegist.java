/*
 * Bean with a single DeviceId string and plain accessors.
 */
package com.synero.housingsecurity.jsbean.regist;

public class DeviceIdRegist {

    private String DeviceId;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }
}
