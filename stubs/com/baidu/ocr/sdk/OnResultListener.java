// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the listener of one OCR call.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Receives either the result or the error of one OCR call.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
