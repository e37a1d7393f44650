// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR): the licence check and the ID card / bank
// card recognition calls. No licence key exists for it, so the licence check always refuses and
// every recognition reports an OCRError; no setting lets them pass.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

/**
 * Entry point of the OCR calls, one per process.
 * <p>
 * Recognition needs the licence that {@link #initAccessToken} would give, so each recognition
 * call reports an {@link OCRError} with {@link #LICENCE_REFUSED} to its listener, at once and on
 * the caller's thread. The listener of the latest recognition stays available through
 * {@link #getLastListener()}, so a test can deliver a result to the screen that asked.
 */
public class OCR {

    /** Error code of a call refused for want of a licence (the stand-in's own code). */
    public static final int LICENCE_REFUSED = 110;

    private static OCR instance;

    private OnResultListener<?> lastListener;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * The SDK's licence check with the licence file {@code licenseFile} of the app's assets. It
     * always refuses here: {@code listener} gets an OCRError.
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        listener.onError(refusal(licenseFile + ": no licence for the OCR service"));
    }

    /**
     * The licence text a passed check gives to the camera's quality model; null, as no check
     * passes.
     */
    public String getLicense() {
        return null;
    }

    /**
     * Recognises one side of an ID card; reports the missing licence to {@code listener}.
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        lastListener = listener;
        listener.onError(refusal("ID card recognition needs the OCR licence"));
    }

    /**
     * Recognises a bank card; reports the missing licence to {@code listener}.
     */
    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        lastListener = listener;
        listener.onError(refusal("bank card recognition needs the OCR licence"));
    }

    /**
     * The listener of the latest recognition call, or null before the first one.
     */
    @SuppressWarnings("unchecked")
    public <T> OnResultListener<T> getLastListener() {
        return (OnResultListener<T>) lastListener;
    }

    private static OCRError refusal(String message) {
        return new OCRError(LICENCE_REFUSED, message);
    }
}
