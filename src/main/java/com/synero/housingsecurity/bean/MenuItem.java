package com.synero.housingsecurity.bean;

/**
 * One tile of a menu grid: its icon resource and its label.
 */
public class MenuItem {
    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
