/*
 * Bean with a single DeviceId string and its getter and setter.
 */
package com.synero.housingsecurity.jsbean.call;

public class DeviceIdCall {

    private String DeviceId;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }
}
