// Stand-in for the Baidu OCR SDK's camera UI (com.baidu.ocr.ui.camera): the error codes of the
// camera's local quality model.
package com.baidu.ocr.ui.camera;

/**
 * Error codes {@link CameraNativeHelper} reports when the local quality model cannot start.
 */
public class CameraView {

    /** The model's native library could not be loaded. */
    public static final int NATIVE_SOLOAD_FAIL = 10;
    /** The model's licence check failed. */
    public static final int NATIVE_AUTH_FAIL = 11;
    /** The model failed to initialise. */
    public static final int NATIVE_INIT_FAIL = 12;
}
