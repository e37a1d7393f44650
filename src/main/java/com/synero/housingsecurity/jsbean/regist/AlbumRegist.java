/*
 * Holds MAttachment, a list of strings; the setter stores the caller's list reference, so later
 * changes to that list show through the getter.
 */
package com.synero.housingsecurity.jsbean.regist;

import java.util.List;

public class AlbumRegist {


    private List<String> MAttachment;

    public List<String> getMAttachment() {
        return MAttachment;
    }

    public void setMAttachment(List<String> MAttachment) {
        this.MAttachment = MAttachment;
    }
}
