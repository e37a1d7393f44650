/*
 * Declares an empty response type; it carries no state at all.
 */
package com.synero.housingsecurity.response;

public class CheckHouseResponse {
}
