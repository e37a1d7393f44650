/*
 * Declares an empty response type carrying no fields or methods.
 */
package com.synero.housingsecurity.response;

public class DeleteAttachmentResponse {
}
