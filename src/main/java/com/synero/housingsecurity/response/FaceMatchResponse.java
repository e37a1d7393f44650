/*
 * Declares an empty response type with no fields or methods.
 */
package com.synero.housingsecurity.response;

public class FaceMatchResponse {
}
