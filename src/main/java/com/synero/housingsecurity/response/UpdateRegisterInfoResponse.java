/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.synero.housingsecurity.response;

public class UpdateRegisterInfoResponse {
}
