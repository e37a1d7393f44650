/*
 * Declares a response class with no fields, accessors or behaviour.
 */
package com.synero.housingsecurity.response;

public class ApplyerSignResponse {
}
