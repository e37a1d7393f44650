/*
 * Declares a response type that holds no fields and no methods.
 */
package com.synero.housingsecurity.response;

public class DelLessorImageResponse {
}
