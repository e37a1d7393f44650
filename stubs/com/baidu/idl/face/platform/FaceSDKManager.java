package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Stand-in for the Baidu face SDK's manager (com.baidu.idl.face.platform.FaceSDKManager). The real
 * {@code initialize} checks a licence file bound to a registered app and device; no such licence
 * exists here, so this stand-in always refuses it. It also keeps the detection settings
 * ({@link FaceConfig}) that callers read and write back.
 */
public class FaceSDKManager {

    /** Error code reported by {@link #initialize} for the refused licence. */
    public static final int ERROR_LICENSE = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always ends in {@code initFailure}: there is no valid licence for this stand-in.
     */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(ERROR_LICENSE, "license " + licenseId + " (" + licenseFileName + ") is not valid");
        }
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
