/*
 * Shows the user's guarantee document as a PDF and uploads a picked file in its place. initData
 * queries the gzf info for the stored user id. A non-null reply stores gzfId and base64, and a
 * non-empty base64 is written to a file and rendered in the PDF view. Tapping the upload image
 * opens a file picker; the picked file is read as base64 and sent with its name and the stored
 * gzfId. A successful upload reruns the query so the view shows the server's current document, and
 * the no-data view's reload button reruns it too.
 */
package com.synero.housingsecurity.activity.rental.dbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetGuaranteeGzfInfoRequest;
import com.synero.housingsecurity.request.UploadGuaranteeGzfInfoRequest;
import com.synero.housingsecurity.response.GetGuaranteeGzfInfoResponse;
import com.synero.housingsecurity.response.UploadGuaranteeGzfInfoResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.molihuan.pathselector.PathSelector;
import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.FileItemListener;

import java.io.File;

/**
 * Loads the user's gzf id and a base64 document, and lets the user pick a file that is uploaded
 * as base64.
 */
public class DBSUploadActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.content_ll)
    NestedScrollView contentLl;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.upload_img)
    ImageView uploadImg;

    /**
     * Set from each non-null query reply and sent with every upload; it is null until the first
     * such reply.
     */
    private String gzfId;
    /**
     * The latest document from the server; initPdf reads this field, and it is called only when
     * the value is non-empty.
     */
    private String base64;

    @Override
    protected void initData() {
        initRequest();
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                initRequest();
            }
        });
    }

    private void initRequest() {
        GetGuaranteeGzfInfoRequest request = new GetGuaranteeGzfInfoRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.GetGuaranteeGzfInfo(request, new BaseSubscriber<GetGuaranteeGzfInfoResponse>(DBSUploadActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetGuaranteeGzfInfoResponse getGuaranteeGzfInfoResponse, HttpResultCode httpResultCode) {
                // A null reply shows the no-data view and keeps the earlier gzfId and base64.
                if (getGuaranteeGzfInfoResponse == null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    gzfId = getGuaranteeGzfInfoResponse.getGzfId();
                    base64 = getGuaranteeGzfInfoResponse.getBase64();
                    // A null or empty base64 skips rendering, so the PDF view keeps whatever it
                    // last showed.
                    if (base64 != null && !base64.isEmpty()) {
                        initPdf();
                    }
                }
            }

            @Override
            public void onFailed(GetGuaranteeGzfInfoResponse getGuaranteeGzfInfoResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.delete_img, R.id.upload_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.upload_img:
                initUpload();
                break;
            case R.id.delete_img:
                break;
        }
    }

    private void initUpload() {
        // Each tap on a file in the picker runs the listener below, which uploads that one file
        // and closes the picker.
        PathSelector.build(DBSUploadActivity.this, 2)
                .setMaxCount(0)
                .setTitlebarBG(getResources().getColor(R.color.colorPrimary))
                .setTitlebarMainTitle(new FontBean("选择文件"))
                .setFileItemListener(new FileItemListener() {
                    @Override
                    public boolean onClick(View v, FileBean file, String currentPath, BasePathSelectFragment pathSelectFragment) {
                        String filePath=file.getPath();
                        // The whole picked file is read into one base64 string and passed straight
                        // to UploadRequest with its name.
                        String base64=Base64Util.fileToBase64(new File(filePath));
                        String fileName=file.getName();
                        UploadRequest(base64, fileName);
                        // The picker closes right after the request starts; the outcome arrives
                        // later through UploadRequest's callbacks.
                        pathSelectFragment.close();
                        return false;
                    }
                }).show();
    }

    /**
     * Sends the current gzfId, so an upload made before the first query reply sends a null id.
     */
    private void UploadRequest(String base64, String fileName) {
        UploadGuaranteeGzfInfoRequest request = new UploadGuaranteeGzfInfoRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setGzfId(gzfId);
        request.setFileName(fileName);
        request.setBase64(base64);
        RentalHttpUtil.UploadGuaranteeGzfInfo(request, new BaseSubscriber<UploadGuaranteeGzfInfoResponse>(DBSUploadActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadGuaranteeGzfInfoResponse uploadGuaranteeGzfInfoResponse, HttpResultCode httpResultCode) {
                // The server's message is shown and the document is loaded again.
                ToastUtil.showToast(httpResultCode.getMsg());
                initRequest();
            }

            @Override
            public void onFailed(UploadGuaranteeGzfInfoResponse uploadGuaranteeGzfInfoResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    private void initPdf() {
        // The file is rendered only when the write reports true. It is read back from the app's
        // external files directory under zhubao, using the same name passed to the writer, so the
        // two paths must stay in step.
        if (Base64Util.base64StringToPDF(base64, "担保书.pdf", this)) {
            // The view scrolls vertically, opens on page 0, scales each page to the view's width
            // and snaps scrolling to page edges.
            pdfView.fromFile(new File(getExternalFilesDir(null).getPath() + "/zhubao/担保书.pdf"))
                    .enableSwipe(true).swipeHorizontal(false).defaultPage(0)
                    .pageFitPolicy(FitPolicy.WIDTH).fitEachPage(true).pageSnap(true).load();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dbsupload;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
