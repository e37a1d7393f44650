/*
 * A bare response class that has no fields and no methods.
 */
package com.synero.housingsecurity.response;

public class ChangePhoneByFaceResponse {
}
