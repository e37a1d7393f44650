/*
 * Defines an empty response type whose instances carry no values at all.
 */
package com.synero.housingsecurity.response;

public class SubmitEMSResponse {
}
