package com.synero.housingsecurity.base;

import android.app.Application;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Application entry: keeps the running instance for code that needs an application context, and
 * the liveness actions the face check picks from.
 */
public class App extends Application {

    private static App instance;

    /**
     * Liveness actions offered to the face check. FaceSDKManagerUtils picks two of the first five.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>(Arrays.asList(
            LivenessTypeEnum.Eye,
            LivenessTypeEnum.Mouth,
            LivenessTypeEnum.HeadUp,
            LivenessTypeEnum.HeadDown,
            LivenessTypeEnum.HeadLeft,
            LivenessTypeEnum.HeadRight));

    /**
     * Whether the face SDK shuffles the chosen actions again; the two actions are already picked
     * at random, so they are shown in the order picked.
     */
    public static boolean isLivenessRandom = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The running application, set in onCreate.
     */
    public static App getInstance() {
        return instance;
    }
}
