/*
 * Bean with one Url string; the setter's parameter is lowercase, so it assigns the field without
 * this.
 */
package com.synero.housingsecurity.jsbean.regist;

public class BrowserRegist {
    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
