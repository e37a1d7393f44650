/*
 * Holds an int id that reads as 0 until set.
 */
package com.synero.housingsecurity.request;

public class NewsDetailsRequest {
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
