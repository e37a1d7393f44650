/*
 * Declares a response type with no fields, getters or setters.
 */
package com.synero.housingsecurity.response;

public class EditProwlProblemResponse {
}
