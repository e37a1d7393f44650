/*
 * Collects one photo of the user holding an ID card and submits it for an authenticity check on
 * the file named by the launching intent. Tapping the image asks for storage and camera
 * permission. When permission is granted, a single-image picker opens, and the chosen image is
 * compressed, encoded into base64 and shown as a preview. Tapping confirm requires that base64 to
 * be non-empty, then sends it with fileId and the stored user id from a new thread. On success it
 * sends three local broadcasts and closes; on failure it only hides the progress dialog.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AuthenticRequest;
import com.synero.housingsecurity.response.AuthenticResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

/**
 * description: 真实性审查
 */
public class AuthenticActivity extends BaseActivity {

	/**
	 * Request code for the image picker; onActivityResult handles only results that carry this
	 * code.
	 */
	public static final int REQUEST_CODE_ALBUM = 1001;
	public static final int REQUEST_CODE_CAMERA = 102;

	@BindView(R.id.top_back_layout)
	LinearLayout topBackLayout;
	@BindView(R.id.topbar_layout)
	RelativeLayout topbarLayout;
	@BindView(R.id.inform_ll)
	LinearLayout informLl;
	@BindView(R.id.card_img)
	ImageView cardImg;
	@BindView(R.id.iv_card_q_ll)
	LinearLayout ivCardQLl;
	@BindView(R.id.confrim)
	Button confrim;
	/**
	 * Encoded photo; an empty string means no usable photo yet, which blocks confirm. Written in
	 * onActivityResult and read in confrimRequest.
	 */
	private String base64 = "";
	/**
	 * File the check belongs to; 0 when the intent has no "fileId" extra.
	 */
	private int fileId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_authentic;
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}

	@Override
	protected void initData() {
		fileId = getIntent().getIntExtra("fileId", 0);
	}

	@OnClick({R.id.top_back_layout, R.id.card_img, R.id.confrim})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.top_back_layout:
				finish();
				break;
			case R.id.card_img:
				//选照片，拍照
				requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
				break;
			case R.id.confrim:
				// Ignores the tap when ClickUtil reports a fast repeat, so a double tap does not
				// start a second submission thread.
				if (ClickUtil.isFastClick()) {
					return;
				}
				// The photo check runs before the dialog is shown, so a missing photo only
				// produces a toast.
				if (base64.isEmpty()) {
					ToastUtil.showToast("请上传手持身份证照片");
					return;
				}
				// Shown here and dismissed in both onSuccess and onFailed of the request below.
				ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
				new Thread(() -> confrimRequest()).start();
				break;
			default:
				break;
		}
	}

	private void confrimRequest() {
		AuthenticRequest request = new AuthenticRequest();
		request.setBase64(base64);//图片的base64
		// fileId is sent as read in initData, so it is 0 if the intent had no extra.
		request.setFile_Id(fileId);
		request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
		request.setOperID("");
		request.setOperType("I");
		RentalHttpUtil.authentic(request, new BaseSubscriber<AuthenticResponse>(this, DialogType.NoDialog) {
			@Override
			public void onSuccess(AuthenticResponse authenticResponse, HttpResultCode resultCode) {
				ProgressDialogUtils.dismissProgressDialog();
				ToastUtil.showToast("提交成功");
				// These three actions go to any local receivers registered for them before this
				// screen finishes.
				LocalBroadcastManager.getInstance(AuthenticActivity.this).sendBroadcast(new Intent("FINISH_nonodf"));
				LocalBroadcastManager.getInstance(AuthenticActivity.this).sendBroadcast(new Intent("FINISH_menufill"));
				LocalBroadcastManager.getInstance(AuthenticActivity.this).sendBroadcast(new Intent("refresh_list"));
				finish();
			}

			@Override
			public void onFailed(AuthenticResponse authenticResponse, HttpResultCode resultCode) {
				ProgressDialogUtils.dismissProgressDialog();
			}
		});
	}

	@Override
	protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
		super.onRequestPermissionsResult(requestCode, isSuccess);
		// isSuccess reflects the request made with code 0 in onViewClicked; on denial no picker
		// opens and base64 keeps its previous value.
		if (!isSuccess) {
			//权限不通过
			ToastUtil.showToast("请您去设置中开启拍照权限");
		} else {
			// single() limits the picker to one image, and showCamera(true) adds a capture entry
			// inside it, so both album and camera results arrive under REQUEST_CODE_ALBUM.
			MultiImageSelector.create()
					.showCamera(true)//是否显示拍照
					.single()
					.start(this, REQUEST_CODE_ALBUM);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null data intent is ignored, which keeps any photo picked earlier.
		if (requestCode == REQUEST_CODE_ALBUM && data != null) {
			//返回照片路径
			ArrayList<String> images = data.getStringArrayListExtra("select_result");
			try {
				// Luban compresses the selected files and leaves files under 300 KB as they are.
				// Only the first result is used, which matches the single selection.
				List<File> files = Luban.with(this).load(images).ignoreBy(300).get();
				base64 = Base64Util.bitmapToBase641(BitmapFactory.decodeFile(files.get(0).getPath()));
				// The preview skips the memory and disk caches, so picking again shows the new
				// file rather than a cached image.
				Glide.with(this)
						.load(files.get(0).getPath())
						.apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
						.into(cardImg);
			} catch (IOException e) {
				// If compression throws, base64 is cleared, so submission stays blocked until a
				// photo is picked again.
				e.printStackTrace();
				base64 = "";
				ToastUtil.showToast("图片处理失败，请重新选择照片");
			}
		}
	}

}
