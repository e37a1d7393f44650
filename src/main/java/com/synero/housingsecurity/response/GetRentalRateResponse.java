/*
 * Carries one rent collection rate as a string, so any numeric use must parse it and handle null.
 */
package com.synero.housingsecurity.response;

public class GetRentalRateResponse {

    private String RentCollectionRate;

    public String getRentCollectionRate() {
        return RentCollectionRate;
    }

    public void setRentCollectionRate(String rentCollectionRate) {
        RentCollectionRate = rentCollectionRate;
    }
}
