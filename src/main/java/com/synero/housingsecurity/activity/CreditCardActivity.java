/*
 * Captures a handwritten signature on a LinePathView in full-screen mode with a black pen. The
 * clean button wipes the drawing. The confirm button writes it as a PNG into the app's external
 * files directory, but only after something has been drawn. Back closes the screen.
 */
package com.synero.housingsecurity.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.view.LinePathView;

import java.io.IOException;

public class CreditCardActivity extends BaseActivity {

    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.linepath)
    LinePathView linepath;
    @BindView(R.id.clean)
    Button clean;
    @BindView(R.id.confirm)
    Button confirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_card;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //设置全屏
        Window window = getWindow();
        // FLAG_FULLSCREEN is passed as both flags and mask, so only that one window flag changes.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //设置画笔颜色
        linepath.setPenColor(Color.BLACK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds the @BindView fields and the @OnClick handler against this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_tv, R.id.clean, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv://返回
                finish();
                break;
            case R.id.clean://清除效果
                linepath.clear();
                break;
            case R.id.confirm://提交
                // getTouched gates saving, so an untouched pad gives the "no signature" toast
                // instead of writing an empty image.
                if (linepath.getTouched()){


                    try {
                        //定义文件名称
                        String pathname =getExternalFilesDir(null).getPath()+ "/zhubao/" + "demo" + ".png";

                        // The path is fixed under zhubao/demo.png in the app-specific external
                        // directory, so every confirm targets the same file.
                        linepath.save(pathname,false,0);//save（path路径,false背景透明 true背景不透明,0）
                    } catch (IOException e) {
                        // A failed write is logged, and a toast tells the user.
                        e.printStackTrace();
                        Toast.makeText(CreditCardActivity.this,"签名保存失败",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(CreditCardActivity.this,"您没有签名",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This only delegates to the superclass; the screen starts no activity for a result
        // itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
