/*
 * A response class with no fields and no methods to call.
 */
package com.synero.housingsecurity.response;

public class DelDisablityResponse {
}
