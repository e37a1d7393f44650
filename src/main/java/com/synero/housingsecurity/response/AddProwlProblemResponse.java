/*
 * Empty type with no fields or methods, so it holds no reply values.
 */
package com.synero.housingsecurity.response;

public class AddProwlProblemResponse {

}
