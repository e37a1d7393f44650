/*
 * An empty class; instances hold no data and define no methods.
 */
package com.synero.housingsecurity.response;

public class AuthenticResponse {
}
