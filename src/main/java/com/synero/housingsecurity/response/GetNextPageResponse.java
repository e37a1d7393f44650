/*
 * Holds an apply type code and the next page number as ints; either one reads 0 when it is never
 * set.
 */
package com.synero.housingsecurity.response;

public class GetNextPageResponse {

    private int ApplyTypeCode;
    private int NextPageNo;

    public int getApplyTypeCode() {
        return ApplyTypeCode;
    }

    public void setApplyTypeCode(int ApplyTypeCode) {
        this.ApplyTypeCode = ApplyTypeCode;
    }

    public int getNextPageNo() {
        return NextPageNo;
    }

    public void setNextPageNo(int NextPageNo) {
        this.NextPageNo = NextPageNo;
    }
}
