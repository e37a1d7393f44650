/*
 * Declares an empty response type that carries no fields or methods.
 */
package com.synero.housingsecurity.response;

public class ApplySelectAnyTimeResponse {
}
