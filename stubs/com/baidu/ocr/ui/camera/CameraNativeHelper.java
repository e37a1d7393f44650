// Stand-in for the Baidu OCR SDK's camera UI (com.baidu.ocr.ui.camera.CameraNativeHelper): the start
// of the camera's local quality model, which needs the OCR licence. No licence key exists for the
// stand-in, so it always refuses.
package com.baidu.ocr.ui.camera;

import android.content.Context;

/**
 * Starts the local quality model of the camera screen with the OCR licence.
 */
public class CameraNativeHelper {

    /**
     * Told why the model did not start.
     */
    public interface CameraNativeInitCallback {

        /**
         * @param errorCode one of CameraView's NATIVE_* codes
         */
        void onError(int errorCode, Throwable e);
    }

    /**
     * Starts the model with {@code license} (from OCR.getLicense()). The licence check always
     * refuses here: {@code callback} gets {@link CameraView#NATIVE_AUTH_FAIL}.
     */
    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        callback.onError(CameraView.NATIVE_AUTH_FAIL, new IllegalStateException("no licence for the camera quality model"));
    }

    /**
     * Stops the model that {@link #init} started. Nothing starts here, so nothing is held.
     */
    public static void release() {
    }
}
