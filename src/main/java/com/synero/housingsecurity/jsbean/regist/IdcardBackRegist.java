/*
 * Holds five strings, Status, SignDepName, EffectDataBegin, EffectDataEnd and Base64, each with a
 * plain getter and setter; none is parsed or checked here, so the begin and end values stay text
 * and Base64 is stored exactly as given.
 */
package com.synero.housingsecurity.jsbean.regist;

public class IdcardBackRegist {

    private String Status;
    private String SignDepName;
    private String EffectDataBegin;
    private String EffectDataEnd;
    private String Base64;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSignDepName() {
        return SignDepName;
    }

    public void setSignDepName(String SignDepName) {
        this.SignDepName = SignDepName;
    }

    public String getEffectDataBegin() {
        return EffectDataBegin;
    }

    public void setEffectDataBegin(String EffectDataBegin) {
        this.EffectDataBegin = EffectDataBegin;
    }

    public String getEffectDataEnd() {
        return EffectDataEnd;
    }

    public void setEffectDataEnd(String EffectDataEnd) {
        this.EffectDataEnd = EffectDataEnd;
    }

    public String getBase64() {
        return Base64;
    }

    public void setBase64(String Base64) {
        this.Base64 = Base64;
    }
}
