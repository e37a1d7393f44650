/*
 * Empty request bean with no fields, so field-based serialization yields an empty JSON object.
 */
package com.synero.housingsecurity.request;

public class GetPhoneRequest {
}
