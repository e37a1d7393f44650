package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmDetailResponse {

    @SerializedName("WaitingIntegral")
    private String WaitingIntegral;
    /**
     * Typed Object, so Gson stores whatever JSON shape arrives here, such as a string, number, map
     * or list. Callers must check its runtime type before casting.
     */
    @SerializedName("WaitingIntegralMessage")
    private Object WaitingIntegralMessage;
    @SerializedName("CompositeIntegral")
    private String CompositeIntegral;
    @SerializedName("GzfId")
    private String GzfId;
    /**
     * A list of rows, each itself a list of strings; nothing here fixes or checks how long a row
     * is.
     */
    @SerializedName("BaseIntegralDetail")
    private List<List<String>> BaseIntegralDetail;

    public String getWaitingIntegral() {
        return WaitingIntegral;
    }

    public void setWaitingIntegral(String WaitingIntegral) {
        this.WaitingIntegral = WaitingIntegral;
    }

    public Object getWaitingIntegralMessage() {
        return WaitingIntegralMessage;
    }

    public void setWaitingIntegralMessage(Object WaitingIntegralMessage) {
        this.WaitingIntegralMessage = WaitingIntegralMessage;
    }

    public String getCompositeIntegral() {
        return CompositeIntegral;
    }

    public void setCompositeIntegral(String CompositeIntegral) {
        this.CompositeIntegral = CompositeIntegral;
    }

    public String getGzfId() {
        return GzfId;
    }

    public void setGzfId(String GzfId) {
        this.GzfId = GzfId;
    }

    public List<List<String>> getBaseIntegralDetail() {
        return BaseIntegralDetail;
    }

    public void setBaseIntegralDetail(List<List<String>> BaseIntegralDetail) {
        this.BaseIntegralDetail = BaseIntegralDetail;
    }
}
