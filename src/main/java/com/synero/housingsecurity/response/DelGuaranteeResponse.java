/*
 * Declares an empty response type; instances carry no data whatsoever.
 */
package com.synero.housingsecurity.response;

public class DelGuaranteeResponse {
}
