/*
 * Bean carrying one value, MaxCount, kept as a String, so callers parse it to a number themselves.
 */
package com.synero.housingsecurity.jsbean.call;

public class AlbumCall {

    private String MaxCount;

    public String getMaxCount() {
        return MaxCount;
    }

    public void setMaxCount(String MaxCount) {
        this.MaxCount = MaxCount;
    }
}
