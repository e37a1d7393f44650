/*
 * Declares a response class with no members, so its instances hold nothing.
 */
package com.synero.housingsecurity.response;

public class SubmitChangeCardResponse {
}
