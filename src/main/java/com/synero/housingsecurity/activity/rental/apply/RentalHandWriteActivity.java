/*
 * Collects one handwritten signature for each entry that the server lists for a file, then uploads
 * them all and submits the file. initData reads the file id and fetches the signature list. Each
 * confirm press saves the drawn pad to a numbered PNG under the app's external files directory,
 * records its path on the current entry and moves on to the next name. Once the last entry is
 * saved, uploadSignRequest sends every image as Base64, and on success confrimRequest submits,
 * finishes the activity and deletes the image folder. dataSource, size and count are the state
 * shared by these steps.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RentalSignRequest;
import com.synero.housingsecurity.request.SubmitInformRequest;
import com.synero.housingsecurity.request.UploadSignRequest;
import com.synero.housingsecurity.response.RentalSignResponse;
import com.synero.housingsecurity.response.SubmitInformResponse;
import com.synero.housingsecurity.response.UploadSignResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.FileUtils;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.LinePathView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RentalHandWriteActivity extends BaseActivity {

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

    /**
     * Id of the file being signed, taken from the "fileId" intent extra and sent with each of the
     * three requests.
     */
    private String fileId;

    @Override
    protected void initData() {
        // Must be read before initRequest, because the request built there uses it.
        fileId = getIntent().getStringExtra("fileId");
        linepath.setPenColor(Color.BLACK);
        initRequest();
    }

    /**
     * 获取签字请求数据
     */
    private void initRequest() {
        RentalSignRequest request = new RentalSignRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        // HaveDialog shows the subscriber's loading dialog during the fetch; until onSuccess
        // assigns dataSource it stays null, and confirm presses do nothing.
        RentalHttpUtil.rentalSign(request, new BaseSubscriber<RentalSignResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RentalSignResponse rentalSignResponse, HttpResultCode code) {
                dataSource = rentalSignResponse.getDataSource();
                if (dataSource != null) {
                    // size fixes how many signatures must be captured, and the pad starts on the
                    // first entry's name.
                    size = dataSource.size();
                    nameTv.setText(dataSource.get(0).getSignatureName());
                } else
                    ToastUtil.showToast("服务器异常");
            }

            @Override
            public void onFailed(RentalSignResponse rentalSignResponse, HttpResultCode code) {

            }
        });
    }

    /**
     * 签名数据集合
     */
    private List<RentalSignResponse.DataSourceBean> dataSource;
    /**
     * 总共需要的签名个数
     */
    private int size;
    /**
     * 记录当前签名到了第几个
     */
    private int count = 0;

    /**
     * Handles all three buttons in one method, dispatching on the clicked view's id.
     */
    @OnClick({R.id.back_tv, R.id.clean, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                // Back only asks for confirmation; finish runs only from the dialog's confirm
                // callback.
                BaseDialog baseDialog = new BaseDialog(this, "提示", "您确定要退出吗？", true, true);
                baseDialog.setOnConfirmClickListener(() -> finish());
                break;
            case R.id.clean:
                linepath.clear();
                break;
            case R.id.confirm:
                // getTouched keeps an untouched pad from being saved as a signature.
                if (linepath.getTouched()) {
                    if (dataSource == null)
                        break;
                    //保存
                    try {
                        // When every entry is already saved (count equals size) and the activity
                        // is still open, another confirm overwrites the last image and starts the
                        // upload again instead of indexing past the list.
                        if (count == size)
                            count--;
                        // Example: with size 3, successive presses write 0.png, 1.png and 2.png;
                        // the third press makes count 3 and starts the upload.
                        String s = getExternalFilesDir(null).getPath() + "/zhubao/" + count + ".png";
                        linepath.save(s, false, 0);
                        dataSource.get(count).setPath(s);
                        count++;

                        if (count == size) {
                            // The progress dialog opened here is dismissed by whichever later
                            // callback ends the chain: upload failure, submit success or submit
                            // failure.
                            ProgressDialogUtils.showProgressDialog(this, null, "上传中。。。");
                            uploadSignRequest();
                        } else {
                            //清理画板准备下一张
                            linepath.clear();
                            // This branch runs only while entries remain, so after the last
                            // signature the pad keeps showing it during the upload.
                            nameTv.setText(dataSource.get(count).getSignatureName());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(this, "您没有签名", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 上传签名请求
     */
    private void uploadSignRequest() {
        // Builds one entry per signature in list order, pairing each saved file's Base64 text with
        // its signature id.
        List<UploadSignRequest.SignatureInfoBean> list = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            String s = null;
            try {
                s = Base64Util.encodeBase64File(dataSource.get(i).getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            UploadSignRequest.SignatureInfoBean bean = new UploadSignRequest.SignatureInfoBean();
            bean.setBase64(s);
            bean.setSignatureId(dataSource.get(i).getSignatureId());
            list.add(bean);
        }

        UploadSignRequest request = new UploadSignRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setSignatureInfo(list);

        // NoDialog, because the progress dialog opened in onViewClicked already covers this wait.
        RentalHttpUtil.uploadSign(request, new BaseSubscriber<UploadSignResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(UploadSignResponse uploadSignResponse, HttpResultCode code) {
                // Submission starts only after the upload succeeds.
                confrimRequest();
            }

            @Override
            public void onFailed(UploadSignResponse uploadSignResponse, HttpResultCode code) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * 确认提交
     */
    private void confrimRequest() {
        SubmitInformRequest request = new SubmitInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        RentalHttpUtil.submitInform(request, new BaseSubscriber<SubmitInformResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitInformResponse submitInformResponse, HttpResultCode code) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("申请成功");
                finish();
                // Deletes all saved PNGs; it still runs after finish because finish does not
                // return early from this method.
                FileUtils.deleteDir(getExternalFilesDir(null).getPath() + "/zhubao/");
            }

            @Override
            public void onFailed(SubmitInformResponse submitInformResponse, HttpResultCode code) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_hand_write;
    }

    /**
     * Network changes trigger no action on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
