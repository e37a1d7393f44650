/*
 * Empty response type with no fields or methods, so it carries no data.
 */
package com.synero.housingsecurity.response;

public class SubmitHouseResponse {
}
