/*
 * Declares an empty response type that has no fields or methods.
 */
package com.synero.housingsecurity.response;

public class ConfrimPropertyResponse {
}
