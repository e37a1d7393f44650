/*
 * Empty class: content mapped into it has no field to land in.
 */
package com.synero.housingsecurity.response;

public class SaveAmountResponse {
}
