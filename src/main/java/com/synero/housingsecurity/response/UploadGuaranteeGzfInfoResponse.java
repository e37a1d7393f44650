package com.synero.housingsecurity.response;

/**
 * Declares no fields, so it carries no data; only the call's outcome and message matter.
 */
public class UploadGuaranteeGzfInfoResponse {
}
