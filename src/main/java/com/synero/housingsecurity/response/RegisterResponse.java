/*
 * An empty type: instances hold no data at all.
 */
package com.synero.housingsecurity.response;

public class RegisterResponse {
}
