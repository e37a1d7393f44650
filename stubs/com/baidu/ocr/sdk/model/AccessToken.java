// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the access token a successful licence check gives.
package com.baidu.ocr.sdk.model;

/**
 * The token of a passed licence check. The stand-in never passes the check, so none is made;
 * callers only name the type in their listeners.
 */
public class AccessToken {
}
