/*
 * No fields or methods, so only the type itself conveys a result.
 */
package com.synero.housingsecurity.response;

public class SubmitFamilyMemberResponse {
}
