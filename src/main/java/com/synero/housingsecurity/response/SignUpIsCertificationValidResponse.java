/*
 * Pairs a primitive IsValid flag, which is false until set, with a Message string. Its accessors
 * keep the Is prefix and are named isIsValid and setIsValid.
 */
package com.synero.housingsecurity.response;

public class SignUpIsCertificationValidResponse {

    /**
     * IsValid :
     * Message :
     */

    private boolean IsValid;
    private String Message;

    public boolean isIsValid() {
        return IsValid;
    }

    public void setIsValid(boolean IsValid) {
        this.IsValid = IsValid;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
