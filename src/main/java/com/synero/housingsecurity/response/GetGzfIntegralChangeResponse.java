/*
 * Holds one change entry, a date and a detail, both as strings that Gson binds to JSON keys
 * through annotations.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

public class GetGzfIntegralChangeResponse {

    /**
     * The annotation pins the JSON key, so renaming the Java field leaves the key it reads
     * unchanged.
     */
    @SerializedName("ChangeDate")
    private String ChangeDate;
    @SerializedName("ChangeDetail")
    private String ChangeDetail;

    public String getChangeDate() {
        return ChangeDate;
    }

    public void setChangeDate(String ChangeDate) {
        this.ChangeDate = ChangeDate;
    }

    public String getChangeDetail() {
        return ChangeDetail;
    }

    public void setChangeDetail(String ChangeDetail) {
        this.ChangeDetail = ChangeDetail;
    }
}
