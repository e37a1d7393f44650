/*
 * Shows, and in edit mode saves, the emergency contact's name, phone and relation for the file
 * named by the launching intent, then moves on to PriorityActivity. initData reads fileId and
 * isEdit, registers a local receiver that closes the screen on FINISH_emergency, and fetches the
 * stored contact into the three fields. The fields are locked when the screen is not in edit mode.
 * In edit mode, Next validates and saves the fields before opening PriorityActivity; otherwise
 * Next opens it directly. onDestroy unregisters the receiver through the manager that initData
 * sets.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.synero.housingsecurity.request.EmergencyRequest;
import com.synero.housingsecurity.request.SubmitEmergencyRequest;
import com.synero.housingsecurity.response.EmergencyResponse;
import com.synero.housingsecurity.response.SubmitEmergencyResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;

/**
 * description: 紧急联系人信息页面
 */
public class EmergencyActivity extends BaseActivity {

	/**
	 * Local broadcast action that closes this screen when it arrives.
	 */
	public static final String FINISH = "FINISH_emergency";

	@BindView(R.id.top_back_layout)
	LinearLayout topBackLayout;
	@BindView(R.id.topbar_layout)
	RelativeLayout topbarLayout;
	@BindView(R.id.name_et)
	EditText nameEt;
	@BindView(R.id.phone_et)
	EditText phoneEt;
	@BindView(R.id.relation_et)
	EditText relationEt;
	@BindView(R.id.next)
	Button next;
	/**
	 * File whose contact is shown; 0 when the intent has no extra.
	 */
	private int fileId;
	/**
	 * When false, the fields are locked and Next skips both validation and saving.
	 */
	private boolean isEdit;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_emergency;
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
		isEdit = getIntent().getBooleanExtra("isEdit", false);
		// Must be set before onDestroy, which unregisters through it.
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(FINISH);
		// Registered here and removed in onDestroy, so a FINISH broadcast can close the screen at
		// any point while it exists.
		localBroadcastManager.registerReceiver(receiver, filter);
		initRequest();
	}

	private void initRequest() {
		EmergencyRequest request = new EmergencyRequest();
		request.setFile_Id(fileId);
		request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
		RentalHttpUtil.getEmergency(request, new BaseSubscriber<EmergencyResponse>(this, DialogType.HaveDialog) {
			@Override
			public void onSuccess(EmergencyResponse emergencyResponse, HttpResultCode resultCode) {
				// The fetched values fill the fields in both modes; only the enabled state depends
				// on isEdit.
				nameEt.setText(emergencyResponse.getContactName());
				phoneEt.setText(emergencyResponse.getContactMobile());
				relationEt.setText(emergencyResponse.getContactRelation());
				// Read-only mode: the fetched values stay visible but cannot be changed.
				if (!isEdit) {
					nameEt.setEnabled(false);
					phoneEt.setEnabled(false);
					relationEt.setEnabled(false);
				}
			}

			@Override
			public void onFailed(EmergencyResponse emergencyResponse, HttpResultCode resultCode) {

			}
		});
	}

	@OnClick({R.id.top_back_layout, R.id.next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.top_back_layout:
				finish();
				break;
			case R.id.next:
				if (ClickUtil.isFastClick()) {
					return;
				}
				if (isEdit) {
					// The checks run in order and stop at the first failure, so only one toast
					// shows. Name and relation are trimmed before the empty test; the phone is
					// not, so whitespace in the phone field is left to the isMobile check.
					if (nameEt.getText().toString().trim().isEmpty()) {
						ToastUtil.showToast("请填写紧急联系人");
						return;
					}
					if (phoneEt.getText().toString().isEmpty()) {
						ToastUtil.showToast("请填写联系电话");
						return;
					}
					if (relationEt.getText().toString().trim().isEmpty()) {
						ToastUtil.showToast("请填写与申请人关系");
						return;
					}
					if (!Validator.isMobile(phoneEt.getText().toString())) {
						ToastUtil.showToast(getString(R.string.input_mobile_error));
						return;
					}
					confrimRequest();
				} else {
					// Nothing is saved here, and the same fileId and isEdit are passed on, so the
					// next page opens in read-only mode too.
					Bundle bundle = new Bundle();
					bundle.putInt("fileId", fileId);
					bundle.putBoolean("isEdit", isEdit);
					openActivity(PriorityActivity.class, bundle);
				}
				break;
			default:
				break;
		}
	}

	private void confrimRequest() {
		SubmitEmergencyRequest submitEmergencyRequest = new SubmitEmergencyRequest();
		submitEmergencyRequest.setFile_Id(fileId);
		submitEmergencyRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
		// Trimmed values are sent, so surrounding spaces are not stored.
		submitEmergencyRequest.setContactName(nameEt.getText().toString().trim());
		submitEmergencyRequest.setContactMobile(phoneEt.getText().toString().trim());
		submitEmergencyRequest.setContactRelation(relationEt.getText().toString().trim());
		RentalHttpUtil.submitEmergency(submitEmergencyRequest, new BaseSubscriber<SubmitEmergencyResponse>(this, DialogType.HaveDialog) {
			@Override
			public void onSuccess(SubmitEmergencyResponse submitEmergencyResponse, HttpResultCode resultCode) {
				// The next page opens only after the save succeeds; on failure the user stays on
				// this screen with the entered text.
				Bundle bundle = new Bundle();
				bundle.putInt("fileId", fileId);
				bundle.putBoolean("isEdit", isEdit);
				openActivity(PriorityActivity.class, bundle);
			}

			@Override
			public void onFailed(SubmitEmergencyResponse submitEmergencyResponse, HttpResultCode resultCode) {

			}
		});
	}

	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Ignores any action other than FINISH.
			if (FINISH.equals(intent.getAction())) {
				finish();
			}
		}
	};
	private LocalBroadcastManager localBroadcastManager;

	@Override
	protected void onDestroy() {
		// The receiver is unregistered before super.onDestroy, so no finish broadcast reaches a
		// destroyed screen.
		localBroadcastManager.unregisterReceiver(receiver);
		super.onDestroy();
	}
}
