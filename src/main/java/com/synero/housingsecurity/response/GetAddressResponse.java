package com.synero.housingsecurity.response;

/**
 * Holds a single PermanentAddress string behind a plain getter and setter; it is null until set.
 */
public class GetAddressResponse {
	private String PermanentAddress;

	public String getPermanentAddress() {
		return PermanentAddress;
	}

	public void setPermanentAddress(String permanentAddress) {
		PermanentAddress = permanentAddress;
	}
}
