/*
 * Wraps one primitive boolean Result; a missing key leaves it false, the same as an explicit
 * false.
 */
package com.synero.housingsecurity.response;

public class HasRepairInProgressResponse {

    private boolean Result;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }
}
