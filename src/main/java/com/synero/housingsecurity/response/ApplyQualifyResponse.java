/*
 * Holds four strings: an old and a new allowance file id, and an old and a new register number.
 * Each has a plain getter and setter with no checks, and each stays null until it is set.
 */
package com.synero.housingsecurity.response;

public class ApplyQualifyResponse {

    /**
     * Field names start with a capital letter, and each setter's parameter has the same name, so
     * the this. prefix is what sends each assignment to the field rather than back to the
     * parameter.
     */
    private String OldAllowanceFileId;
    private String NewAllowanceFileId;
    private String OldAllowanceRegisterNumber;
    private String NewAllowanceRegisterNumber;

    public String getOldAllowanceFileId() {
        return OldAllowanceFileId;
    }

    public void setOldAllowanceFileId(String OldAllowanceFileId) {
        this.OldAllowanceFileId = OldAllowanceFileId;
    }

    public String getNewAllowanceFileId() {
        return NewAllowanceFileId;
    }

    public void setNewAllowanceFileId(String NewAllowanceFileId) {
        this.NewAllowanceFileId = NewAllowanceFileId;
    }

    public String getOldAllowanceRegisterNumber() {
        return OldAllowanceRegisterNumber;
    }

    public void setOldAllowanceRegisterNumber(String OldAllowanceRegisterNumber) {
        this.OldAllowanceRegisterNumber = OldAllowanceRegisterNumber;
    }

    public String getNewAllowanceRegisterNumber() {
        return NewAllowanceRegisterNumber;
    }

    public void setNewAllowanceRegisterNumber(String NewAllowanceRegisterNumber) {
        this.NewAllowanceRegisterNumber = NewAllowanceRegisterNumber;
    }
}
