/*
 * Hosts the face-print web page in a JsWebView and returns pass or fail to whoever started it. The
 * URL and result code come from the starting intent. The page loads at once if permissions are
 * already granted, or after the permission result otherwise. When the page calls back through the
 * bridge, status "200" counts as success and any other status as failure. Either way the activity
 * sets a result with an isSuccess flag and finishes.
 */
package com.synero.housingsecurity.activity.face;

import android.content.Intent;

import butterknife.BindView;

import com.baidu.ai.face.jsbridge.Js2NativeListener;
import com.baidu.ai.face.jsbridge.JsWebView;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.ToastUtil;

public class FaceWebActivity extends BaseActivity {

    @BindView(R.id.js_webview)
    JsWebView jsWebView;
    private String mUrl;
    private int resultcode;

    @Override
    protected void initData() {
        mUrl=getIntent().getStringExtra("mUrl");
        // Defaults to 0 when the starter passed no result code.
        resultcode=getIntent().getIntExtra("resultcode",0);
        // If permissions are still missing, loading waits for onRequestPermissionsResult.
        if (jsWebView.checkPermissions()) {
            jsWebView.loadUrl(mUrl);
        }
        jsWebView.setJs2NativeListener(new Js2NativeListener() {
            @Override
            public void js2Native(String status, String data) {
                // Only the exact string "200" counts as success; data is ignored in both branches.
                if (status.equals("200")){
                    ToastUtil.showToast("人脸识别成功");
                    Intent intent=new Intent();
                    intent.putExtra("isSuccess",true);
                    // The caller's chosen code is used as the activity result code, and the
                    // outcome travels in the isSuccess extra.
                    setResult(resultcode,intent);
                    finish();
                }else{
                    ToastUtil.showToast("人脸识别失败");
                    Intent intent=new Intent();
                    intent.putExtra("isSuccess",false);
                    setResult(resultcode,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (jsWebView.onPermissionsResult(requestCode, permissions, grantResults)) {
            jsWebView.loadUrl(mUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Capture results from the page's camera flow are handed back to the web view.
        jsWebView.onCaptureResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_web;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
