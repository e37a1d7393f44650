/*
 * Serializable holder for four string values with plain getters and setters; the login and
 * validity flags stay as text, so any reading of their values happens in the caller.
 */
package com.synero.housingsecurity.gson;

import java.io.Serializable;

public class ScanJson implements Serializable{
    private String connectionid;
    private String uuid;
    private String islogin;
    private String isvalid;


    public String getConnectionid() {
        return connectionid;
    }

    public void setConnectionid(String connectionid) {
        this.connectionid = connectionid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIslogin() {
        return islogin;
    }

    public void setIslogin(String islogin) {
        this.islogin = islogin;
    }

    public String getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(String isvalid) {
        this.isvalid = isvalid;
    }
}
