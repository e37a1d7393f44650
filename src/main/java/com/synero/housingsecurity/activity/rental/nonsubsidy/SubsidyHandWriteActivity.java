/*
 * Collects one handwritten signature from each signer listed for a file, then submits them all.
 * initData reads fileId and requests the signer list, whose first name is shown above the pad.
 * Each confirm saves the pad to a PNG named by its index, records the path on that signer and
 * moves on to the next name. Once count reaches size, a background thread Base64-encodes every
 * image and uploads them. A successful upload triggers a confirm request, which broadcasts refresh
 * events, closes the page and deletes the image folder.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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
import com.synero.housingsecurity.view.LinePathView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 手写签名
 */

public class SubsidyHandWriteActivity extends BaseActivity {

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
     * Signers returned by the signing request, in signing order; each entry later holds the path
     * of its saved image. Stays null until that request succeeds.
     */
    private List<RentalSignResponse.DataSourceBean> dataSource;
    /**
     * Index of the signer now signing, which is also the number of signatures saved so far; it
     * runs from 0 to size.
     */
    private int count = 0;
    /**
     * Stays 0 when the request fails or returns no signers, so confirm then shows the server error
     * toast instead of saving.
     */
    private int size;
    private String fileId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_hand_write;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // fileId is sent as given in the sign, upload and confirm requests.
        fileId = intent.getStringExtra("fileId");

        linepath.setPenColor(Color.BLACK);

        initRequest();
    }

    /**
     * 网络请求
     */
    private void initRequest() {
        RentalSignRequest request = new RentalSignRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.rentalSign(request, new BaseSubscriber<RentalSignResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RentalSignResponse rentalSignResponse, HttpResultCode code) {

                dataSource = rentalSignResponse.getDataSource();
                // size is set only here, so the count == size checks depend on a non-empty list
                // having arrived.
                if (dataSource != null && dataSource.size() > 0) {
                    size = dataSource.size();
                    nameTv.setText(dataSource.get(0).getSignatureName());
                } else {
                    ToastUtil.showToast("服务器异常");
                }
            }

            @Override
            public void onFailed(RentalSignResponse rentalSignResponse, HttpResultCode code) {
            }
        });
    }

    //每签完一次名，就保存图片
    // 搞一个数值存储需要签名的数量，搞一个下标存储当前签名的第几个
    //从进来第一次初始化的时候，直接调第一个接口，然后获取到信息而后进行显示

    //如果下标 +1 和需要签名的数量一样，就上传所有的签名再调第二个接口然后关闭页面
    //如果下标 +1 小于的话，就把名字文字换成下一个人的名字
    //重置画板

    @OnClick({R.id.back_tv, R.id.clean, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.confirm:
                // Once every signature is saved, a tap retries the upload. With no signers loaded
                // there is nothing to save.
                if (count == size) {
                    if (size > 0) {
                        ProgressDialogUtils.showProgressDialog(SubsidyHandWriteActivity.this, null, "上传中。。。");
                        // Encoding and upload run off the main thread. The progress dialog stays
                        // open until a failure callback or the final confirm success dismisses it.
                        new Thread(()->uploadSignRequest()).start();
                    } else {
                        ToastUtil.showToast("服务器异常");
                    }
                    break;
                }
                // Saves only when the pad reports that it was drawn on; otherwise a toast asks for
                // a signature.
                if (linepath.getTouched()) {
                    try {
                        // The file name comes from the index, so the signer at count 2 is saved as
                        // 2.png and each signer gets a separate file.
                        String filname = count + ".png";
                        String sdCardDir = getExternalFilesDir(null).getPath() + "/zhubao/";
                        linepath.save(sdCardDir + filname, false, 0);

                        // The path is stored before count++, so it goes to the signer whose name
                        // is currently displayed.
                        dataSource.get(count).setPath(sdCardDir + filname);
                        // Example with size 2: the first confirm saves 0.png, count becomes 1 and
                        // the second name is shown. The second confirm saves 1.png, count becomes
                        // 2 and the upload starts.
                        count++;
                        if (count == size) {
                            ProgressDialogUtils.showProgressDialog(SubsidyHandWriteActivity.this, null, "上传中。。。");
                            new Thread(()->uploadSignRequest()).start();
                        } else {
                            // The pad is cleared only when another signer follows; after the last
                            // signature the drawing stays visible during the upload.
                            linepath.clear();
                            nameTv.setText(dataSource.get(count).getSignatureName());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(SubsidyHandWriteActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SubsidyHandWriteActivity.this, "您没有签名", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.clean:
                linepath.clear();
                break;
        }
    }

    /**
     * 签名解析上传
     */

    private void uploadSignRequest() {
        List<UploadSignRequest.SignatureInfoBean> signatureInfo = new ArrayList<>();

        // Builds one bean per signer, in dataSource order, pairing each image with its
        // signatureId.
        for (int i = 0; i < dataSource.size(); i++) {
            String base64 = null;
            try {
                // A read or encode failure is printed and leaves base64 null; the bean is still
                // added, so the list length still matches the signers.
                base64 = Base64Util.encodeBase64File(dataSource.get(i).getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            UploadSignRequest.SignatureInfoBean bean = new UploadSignRequest.SignatureInfoBean();
            bean.setBase64(base64);
            bean.setSignatureId(dataSource.get(i).getSignatureId());
            signatureInfo.add(bean);
        }

        UploadSignRequest request = new UploadSignRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setSignatureInfo(signatureInfo);

        // NoDialog is used because the progress dialog opened on confirm already covers both the
        // upload and the confirm request.
        RentalHttpUtil.uploadSign(request, new BaseSubscriber<UploadSignResponse>(SubsidyHandWriteActivity.this, DialogType.NoDialog) {
            @Override
            public void onSuccess(UploadSignResponse uploadSignResponse, HttpResultCode code) {
                // The file is confirmed only after the signatures upload successfully.
                confrimRequest();
            }

            @Override
            public void onFailed(UploadSignResponse uploadSignResponse, HttpResultCode code) {
                // count stays equal to size, so the next confirm tap repeats the upload with the
                // same saved images.
                ProgressDialogUtils.dismissProgressDialog();
            }
        });

    }

    /**
     * 确认文件
     */
    private void confrimRequest() {

        SubmitInformRequest request = new SubmitInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.submitInform(request, new BaseSubscriber<SubmitInformResponse>(SubsidyHandWriteActivity.this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitInformResponse submitInformResponse, HttpResultCode code) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("申请成功");
                // Tells other screens, through local broadcasts with these two action strings,
                // that the application finished.
                LocalBroadcastManager.getInstance(SubsidyHandWriteActivity.this).sendBroadcast(new Intent("refresh_menu_apply"));
                LocalBroadcastManager.getInstance(SubsidyHandWriteActivity.this).sendBroadcast(new Intent("FINISH_pdflist"));
                SubsidyHandWriteActivity.this.finish();
                // finish() does not return early, so the signature folder is still deleted after
                // the page is asked to close.
                FileUtils.deleteDir(getExternalFilesDir(null).getPath() + "/zhubao/");
            }

            @Override
            public void onFailed(SubmitInformResponse submitInformResponse, HttpResultCode code) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });

    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
