/*
 * An empty response class with no data and no accessor methods.
 */
package com.synero.housingsecurity.response;

public class EditPasswordResponse {
}
