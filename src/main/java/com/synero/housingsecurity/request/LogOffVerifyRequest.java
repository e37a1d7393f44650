/*
 * Holds the same five string fields as LogOffRequest, user id, type, applicant, id card and
 * mobile, stored as given with no checks.
 */
package com.synero.housingsecurity.request;

public class LogOffVerifyRequest {

    private String UserId;
    /**
     * Kept as a free String; no set of allowed type values is enforced here.
     */
    private String LogoffType;
    private String LogoffApplyer;
    private String LogoffIdCard;
    /**
     * The mobile number, like the id card above, gets no format check; any string, empty or null
     * included, is kept.
     */
    private String LogoffMobile;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getLogoffType() {
        return LogoffType;
    }

    public void setLogoffType(String logoffType) {
        LogoffType = logoffType;
    }

    public String getLogoffApplyer() {
        return LogoffApplyer;
    }

    public void setLogoffApplyer(String logoffApplyer) {
        LogoffApplyer = logoffApplyer;
    }

    public String getLogoffIdCard() {
        return LogoffIdCard;
    }

    public void setLogoffIdCard(String logoffIdCard) {
        LogoffIdCard = logoffIdCard;
    }

    public String getLogoffMobile() {
        return LogoffMobile;
    }

    public void setLogoffMobile(String logoffMobile) {
        LogoffMobile = logoffMobile;
    }
}
