/*
 * Declares an empty response type with nothing to read or set.
 */
package com.synero.housingsecurity.response;

public class CaptchaResponse {
}
