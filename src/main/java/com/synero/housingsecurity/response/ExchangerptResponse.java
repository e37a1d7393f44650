/*
 * Holds one FILE_URL string, set and read through a plain getter and setter.
 */
package com.synero.housingsecurity.response;

public class ExchangerptResponse {
	/**
	 * FILE_URL
	 */
	private String FILE_URL;

	public String getFILE_URL() {
		return FILE_URL;
	}

	public void setFILE_URL(String fILE_URL) {
		FILE_URL = fILE_URL;
	}
}
