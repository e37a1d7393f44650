/*
 * Shows one image, loaded from the URL in the launching intent's "url" extra, in a zoomable
 * PhotoView under a black status bar, with R.mipmap.logo passed to PicassoUtil alongside it.
 * Tapping the photo closes the screen.
 */
package com.synero.housingsecurity.activity;

import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.PicassoUtil;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class BrowserImageActivity extends BaseActivity {


    @BindView(R.id.photo_view_imageview)
    PhotoView photoViewImageview;

    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected int setStatusColor() {
        return getResources().getColor(R.color.black);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initData() {
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        // The attacher wraps the view bound from R.id.photo_view_imageview, so the binding must
        // have filled photoViewImageview before initData runs.
        mPhotoViewAttacher = new PhotoViewAttacher(photoViewImageview);
        mPhotoViewAttacher.setZoomable(true);

        // A tap anywhere on the photo finishes the activity, whatever the tap coordinates.
        mPhotoViewAttacher.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float v, float v1) {
                finish();
            }
        });

        //此方法加载网络图片
        PicassoUtil.loadImageCenterInside(BrowserImageActivity.this, getIntent().getStringExtra("url"), R.mipmap.logo, photoViewImageview);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
    }


}
