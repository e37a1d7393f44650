/*
 * An empty response class with no fields and no behaviour.
 */
package com.synero.housingsecurity.response;

public class ForgetPasswordResponse {
}
