package com.synero.housingsecurity.request;

/**
 * Loads one exchange intention (GetExchangeInfoByID). An empty INTENTIONID asks for the
 * user's own intention.
 */
public class ExchangeInfoByIDRequest {

    private String UserId;
    private String INTENTIONID;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getINTENTIONID() {
        return INTENTIONID;
    }

    public void setINTENTIONID(String INTENTIONID) {
        this.INTENTIONID = INTENTIONID;
    }
}
