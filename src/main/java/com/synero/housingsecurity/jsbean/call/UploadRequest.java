package com.synero.housingsecurity.jsbean.call;

/**
 * What a web page hands to OpenResource. The handler parses it and reads no field of it yet.
 */
public class UploadRequest {
}
