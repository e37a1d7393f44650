/*
 * Shows whether the stored role flag marks the current user as a worker or a plain user, and lets
 * them flip it. initData reads the flag through SharedXmlUtil to pick the picture, the label and
 * the button text. The change button writes the inverse flag under "is_worker", closes the screen
 * and sends the local "refresh_main" broadcast so that receivers can redraw for the new role.
 */
package com.synero.housingsecurity.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

// 切换身份
public class ChangeIdActivity extends BaseActivity {


    @BindView(R.id.change_img)
    ImageView changeImg;
    @BindView(R.id.identify_tv)
    TextView identifyTv;
    @BindView(R.id.change_bt)
    Button changeBt;
    @BindView(R.id.back_bt)
    Button backBt;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_id;
    }


    @Override
    protected void initData() {
        // The image and texts are set once from the flag at startup; toggling closes this screen
        // rather than redrawing it.
        if (SharedXmlUtil.getInstance().getIsWorker()){
            changeImg.setBackgroundResource(R.mipmap.pic_worker);
            identifyTv.setText("您当前的身份是工作人员");
            changeBt.setText("切换为用户");
        }else {
            changeImg.setBackgroundResource(R.mipmap.pic_user);
            identifyTv.setText("您当前的身份是用户");
            changeBt.setText("切换为工作人员");
        }
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @OnClick({R.id.change_bt, R.id.back_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_bt:
                // Writes the opposite of the current value, so true becomes false and false
                // becomes true, and each tap flips the role.
                if (SharedXmlUtil.getInstance().getIsWorker()){
                    SharedXmlUtil.getInstance().write("is_worker",false);
                }else {
                    SharedXmlUtil.getInstance().write("is_worker",true);
                }

                finish();

                // A LocalBroadcastManager broadcast reaches only receivers registered with it
                // inside this app process. finish() above only schedules closing, so this activity
                // is still a valid context here.
                Intent intent = new Intent("refresh_main");
                LocalBroadcastManager.getInstance(ChangeIdActivity.this).sendBroadcast(intent);


                break;
            case R.id.back_bt:
                finish();

                break;
        }
    }
}
