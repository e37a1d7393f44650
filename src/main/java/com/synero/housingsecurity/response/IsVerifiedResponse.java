/*
 * Holds one boolean Result, which is false by default and stays false when the key is absent.
 */
package com.synero.housingsecurity.response;

public class IsVerifiedResponse {

    private boolean Result;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }
}
