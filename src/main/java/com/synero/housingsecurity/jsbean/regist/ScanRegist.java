package com.synero.housingsecurity.jsbean.regist;

/**
 * Answer of ScanQRCode: Status "1" with the scanned text in MatchCode, or "0" when no code was
 * scanned.
 */
public class ScanRegist {

    private String Status;
    private String MatchCode;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMatchCode() {
        return MatchCode;
    }

    public void setMatchCode(String MatchCode) {
        this.MatchCode = MatchCode;
    }
}
