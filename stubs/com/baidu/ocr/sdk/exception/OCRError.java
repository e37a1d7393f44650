// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the error an OCR call reports.
package com.baidu.ocr.sdk.exception;

/**
 * An OCR failure with a numeric code.
 */
public class OCRError extends Exception {

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
