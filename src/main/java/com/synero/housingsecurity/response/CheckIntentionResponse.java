/*
 * An empty class with no fields, getters, setters or other logic.
 */
package com.synero.housingsecurity.response;

public class CheckIntentionResponse {
}
