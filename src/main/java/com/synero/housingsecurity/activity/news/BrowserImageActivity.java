/*
 * Shows one image full-screen, picked from the launching intent: a "url" extra goes through
 * PicassoUtil with R.mipmap.logo, otherwise a "path" extra is loaded with Glide without any
 * caching. Zooming is switched off on the PhotoView attacher, and a tap on the photo closes the
 * activity. The layout and the black status-bar colour are handed to BaseActivity through its
 * hooks.
 */
package com.synero.housingsecurity.activity.news;

import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.PicassoUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class BrowserImageActivity extends BaseActivity {

    @BindView(R.id.photo_view_imageview)
    PhotoView photoViewImageview;

    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected void initData() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        mPhotoViewAttacher = new PhotoViewAttacher(photoViewImageview);
        // With zoom off, a tap on the photo only triggers the tap listener below, which serves as
        // the close gesture.
        mPhotoViewAttacher.setZoomable(false);
        mPhotoViewAttacher.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                finish();
            }
        });
        // "url" wins when both extras are present; with neither, nothing is loaded and the view
        // stays empty.
        if (getIntent().hasExtra("url")) {
            PicassoUtil.loadImageCenterInside(this, getIntent().getStringExtra("url"), R.mipmap.logo, photoViewImageview);
        } else if (getIntent().hasExtra("path")) {
            final String imgPath = getIntent().getStringExtra("path");
            // Skipping both the memory and disk cache makes Glide read the file again on every
            // open, so a file rewritten at the same path shows its current contents; centerCrop
            // fills the view and trims the overflowing edges.
            Glide.with(this).load(imgPath).apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(photoViewImageview);
        }
    }

    @Override
    protected int setStatusColor() {
        return getResources().getColor(R.color.black);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
