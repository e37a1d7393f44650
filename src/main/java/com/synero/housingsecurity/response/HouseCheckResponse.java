/*
 * Has no fields, so whatever reply is bound to it is discarded.
 */
package com.synero.housingsecurity.response;

public class HouseCheckResponse {
}
