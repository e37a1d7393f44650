/*
 * Opens the PictureSelector image gallery in one of two set-ups, and both return to the calling
 * activity's result callback with request code 188. The multi-pick set-up allows up to maxTotal
 * images and does not crop. The single-pick set-up allows one image and crops it behind a circular
 * dimmed layer. Both show a camera button, compress the chosen images and leave out GIFs.
 */
package com.synero.housingsecurity.adapter.rental;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorConfig {
    /**
     * PictureSelector 配置初始化 多选
     *
     * @param activity
     */
    public static void initMultiConfig(Activity activity, int maxTotal) {
        // maxTotal is passed through unchanged as the selection cap. Because minSelectNum is 0,
        // the user can confirm with nothing picked, so the result list may be empty.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片
                .maxSelectNum(maxTotal)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160,160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .forResult(188);//结果回调onActivityResult code
    }


    /**
     * PictureSelector 配置初始化 单选裁剪
     *
     * @param activity
     */
    public static void initSingleConfig(Activity activity) {
        // This is the same gallery limited to one image, with cropping on and thumbnails loaded at
        // 130 by 130 instead of 160. Free-style crop is off and the crop frame and grid are
        // hidden, while rotating and scaling stay on. Both methods use request code 188, so
        // onActivityResult cannot tell them apart by the code alone.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(1)// 单选
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(130,130)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult code
    }

}
