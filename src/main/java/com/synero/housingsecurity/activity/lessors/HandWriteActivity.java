package com.synero.housingsecurity.activity.lessors;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.LinePathView;

import java.io.IOException;

/**
 * Collects the lessor's handwritten signature. Confirm saves it to zhubao/sign.png under the app's
 * external files directory and returns RESULT_SIGNED; the caller reads and uploads that file.
 */
public class HandWriteActivity extends BaseActivity {

    /**
     * Result code the callers check before reading the signature file.
     */
    public static final int RESULT_SIGNED = 100;

    @BindView(R.id.linepath)
    LinePathView linepath;
    @BindView(R.id.clean)
    Button clean;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.back_tv)
    TextView backTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hand_write;
    }

    @Override
    protected void initData() {
        linepath.setPenColor(Color.BLACK);
        // The checked-in view binding wires no clicks, so the listeners are set here.
        backTv.setOnClickListener(this::onViewClicked);
        clean.setOnClickListener(this::onViewClicked);
        confirm.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                new BaseDialog(this, "提示", "您确定要退出吗？", true, true).setOnConfirmClickListener(this::finish);
                break;
            case R.id.clean:
                linepath.clear();
                break;
            case R.id.confirm:
                // Nothing is saved unless something was drawn on the canvas.
                if (!linepath.getTouched()) {
                    ToastUtil.showToast("您没有签名");
                    break;
                }
                try {
                    linepath.save(getExternalFilesDir(null).getPath() + "/zhubao/sign.png", false, 0);
                    setResult(RESULT_SIGNED);
                    finish();
                } catch (IOException e) {
                    ToastUtil.showToast("签名保存失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
