package com.synero.housingsecurity.bean;

/**
 * One option of a picker: the code sent to the server and the name shown to the user.
 */
public class PickBean {
    private int code;
    private String name;

    public PickBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
