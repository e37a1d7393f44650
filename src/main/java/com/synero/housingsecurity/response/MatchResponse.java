/*
 * Carries a single boolean Result, which reads false both when false was set and when nothing was
 * set.
 */
package com.synero.housingsecurity.response;

public class MatchResponse {


    /**
     * Result : false
     */

    private boolean Result;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }
}
