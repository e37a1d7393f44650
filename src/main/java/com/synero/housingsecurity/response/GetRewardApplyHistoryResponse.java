/*
 * Holds one history entry with a register number, an apply time, a status text and a status
 * message as strings, each bound by Gson to the JSON key named in its annotation.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

public class GetRewardApplyHistoryResponse {
    @SerializedName("RegisterNum")
    private String RegisterNum;

    /**
     * ApplyTime is text, not a date type, so ordering entries by it compares strings unless
     * parsed, and no format is fixed here.
     */
    @SerializedName("ApplyTime")
    private String ApplyTime;

    @SerializedName("StatusText")
    private String StatusText;

    @SerializedName("StatusMessage")
    private String StatusMessage;

    public String getRegisterNum() {
        return RegisterNum;
    }

    public void setRegisterNum(String RegisterNum) {
        this.RegisterNum = RegisterNum;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String ApplyTime) {
        this.ApplyTime = ApplyTime;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String StatusMessage) {
        this.StatusMessage = StatusMessage;
    }
}
