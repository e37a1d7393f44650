/*
 * A bare response class; it declares nothing beyond its own name.
 */
package com.synero.housingsecurity.response;

public class DelProwlProblemResponse {
}
