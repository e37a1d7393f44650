/*
 * Wraps face SDK setup in a lazily created singleton. FaceSDKInit starts the SDK with the licence
 * values from Config; its callbacks are empty, so callers learn nothing of the result.
 * FaceSDKForClockConfig reads the SDK's current config, sets detection thresholds, crop size and
 * two randomly chosen liveness actions, and writes it back.
 */
package com.synero.housingsecurity.activity.face;

import android.app.Activity;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.synero.housingsecurity.base.App;
import com.synero.housingsecurity.base.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @Description :百度人脸识别接口单例
 */

public class FaceSDKManagerUtils {

  /**
   * Holder idiom: INSTANCE is created when getInstance first loads the holder class, and the JVM's
   * class initialisation makes that happen once, even across threads.
   */
  private static class FaceSDKManagerHolder {
    private final static FaceSDKManagerUtils INSTANCE = new FaceSDKManagerUtils();
  }

  public static FaceSDKManagerUtils getInstance() {
    return FaceSDKManagerHolder.INSTANCE;
  }

  /**
   * @param activity
   * @Description Face SDK初始化
   */
  public void FaceSDKInit(Activity activity) {

    FaceSDKManager.getInstance().initialize(activity, Config.licenseID, Config.licenseFileName, new IInitCallback() {
      @Override
      public void initSuccess() {

      }

      @Override
      public void initFailure(int errCode, String errMsg) {

      }


    });
  }

  /**
   * Needs App.livenessList to hold at least five actions; only the first five can be picked. The
   * copy is taken so that removing from it leaves the shared list unchanged.
   */
  public void FaceSDKForClockConfig() {
    List<LivenessTypeEnum> list = new ArrayList<>();
    list.addAll(App.livenessList);
    int index = 0;
    List<LivenessTypeEnum> livenessList = new ArrayList();
    Random random = new Random();
    // 随机选取两个不同的活体动作
    for (int i = 0; i < 2; i++) {
      // The second pick removes the first choice and draws from the four actions left, so the two
      // actions always differ. Example: the first draw gives 2 and adds element 2; after it is
      // removed, a second draw of 2 adds what was element 3.
      if (i == 0) {
        index = random.nextInt(5);
      } else {
        list.remove(index);
        index = random.nextInt(4);
      }
      livenessList.add(list.get(index));
    }
    // The config object comes from the SDK, is changed in place below, and is handed back at the
    // end so the new values take effect.
    FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

    // 设置人脸最小检测阈值
    config.setMinFaceSize(200);
    // 设置非人脸阈值
    config.setNotFaceValue(0.6f);
    // 设置闭眼阈值
    config.setEyeClosedValue(0.7f);
    // 设置缓存最优图片数量
    config.setCacheImageNum(3);
    // 设置活体动作，通过设置list LivenessTypeEunm.Eye, LivenessTypeEunm.Mouth,
    // LivenessTypeEunm.HeadUp, LivenessTypeEunm.HeadDown, LivenessTypeEunm.HeadLeft,
    // LivenessTypeEunm.HeadRight
    config.setLivenessTypeList(livenessList);
    // 设置动作活体是否随机 true为随机
    config.setLivenessRandom(App.isLivenessRandom);
    // 设置开启提示音
    config.setSound(true);

    config.setScale(1.0f);
    // 设置抠图高
    config.setCropHeight(640);
    // 设置抠图宽
    config.setCropWidth(480);
    // 设置抠图扩大比率
    config.setEnlargeRatio(1.5f);
    // 设置活体或质量类型
    config.setSecType(0);
    // 设置超时时间
    config.setTimeDetectModule(15000L);
    // 设置人脸过远比例
    config.setFaceFarRatio(0.4f);
    // 设置人脸过近比例
    config.setFaceClosedRatio(1.0f);

    FaceSDKManager.getInstance().setFaceConfig(config);

  }
}
