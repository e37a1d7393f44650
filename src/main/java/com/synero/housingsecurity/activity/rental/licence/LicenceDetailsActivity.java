/*
 * Shows an electronic certificate. It reads a file id from the launching intent, asks the server
 * for the certificate as base64, writes it to a PDF file and renders that file in a PDFView.
 * Meanwhile a background task turns the returned register number into a QR code image. The id
 * field, set in initData, is shared by the fetch request and by the download request, which asks
 * for a URL and opens it in a browser.
 */
package com.synero.housingsecurity.activity.rental.licence;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LicenceHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LicenceUrlRequest;
import com.synero.housingsecurity.request.Licencebase64Request;
import com.synero.housingsecurity.response.LicenceUrlResponse;
import com.synero.housingsecurity.response.Licencebase64Response;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.FileUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.lang.ref.WeakReference;

public class LicenceDetailsActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.download_btn)
    LinearLayout downloadBtn;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    /**
     * File id from the "id" intent extra. It is null if the extra is missing, and it is sent
     * unchanged in both requests.
     */
    private String id;

    @Override
    protected void initData() {
        // Must be set before requestLicence runs, because that method puts it into the request.
        id = getIntent().getStringExtra("id");
        requestLicence();
    }


    /**
     * Static and holding only weak references, so a task still running after the activity is gone
     * does not keep the activity or its image view in memory.
     */
    static class QRTask extends AsyncTask<String,Void,Bitmap>{
        private WeakReference<Context> mContext;
        private WeakReference<ImageView> mImageView;

        public QRTask(Context mContext,ImageView mImageView) {
            this.mContext = new WeakReference<>(mContext);
            this.mImageView = new WeakReference<>(mImageView);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            String text=strings[0];
            if (TextUtils.isEmpty(text)){
                return null;
            }
            Context context=mContext.get();
            if (context==null){
                return null;
            }
            // The side length in pixels comes from the dp_150 dimension, so the image scales with
            // screen density.
            Bitmap bitmap=QRCodeEncoder.syncEncodeQRCode(text,context.getResources().getDimensionPixelOffset(R.dimen.dp_150));
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap!=null){
                ImageView imageView=mImageView.get();
                if (imageView!=null){
                    imageView.setImageBitmap(bitmap);
                }
            }else {
                Context context=mContext.get();
                if (context!=null){
                    Toast.makeText(context,"生成失败",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 查看电子证明
     */
    private void requestLicence() {
        // Identifies the file by the intent id and the user by the stored user id.
        Licencebase64Request request=new Licencebase64Request();
        request.setFileId(id);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LicenceHttpUtil.licencebase64(request, new BaseSubscriber<Licencebase64Response>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(Licencebase64Response response, HttpResultCode httpResultCode) {
                // The PDF is loaded only when the write reports success, but the QR code below is
                // created either way.
                if(Base64Util.base64StringToPDF(response.getBase64(),"电子证明.pdf",LicenceDetailsActivity.this)){
                    loadPdf();
                }
                createQRcode(response.getRegisterNum());
            }

            @Override
            public void onFailed(Licencebase64Response response, HttpResultCode httpResultCode) {

            }
        });

    }

    /**
     * 加载pdf
     */
    private void loadPdf() {
        // Reads the file from a fixed path under the app's external files directory. The file name
        // matches the one passed to base64StringToPDF, so the two names must stay in step.
        File file=new File(getExternalFilesDir(null).getPath() + "/zhubao/"+"电子证明.pdf");
        // Configured for vertical scrolling, with each page fitted to the view width and snapped
        // to the screen.
        pdfView.fromFile(file)
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                    .spacing(0) // in dp
                    .autoSpacing(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .fitEachPage(true)
                    .pageSnap(true) // snap pages to screen boundaries
                    .pageFling(false)
                    .nightMode(false)
                    .enableSwipe(true)
                    .onPageChange(null)
                    .load();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_licence_details;
    }

    /**
     * 生成二维码
     */
    private void createQRcode(String text) {
        //文字生成二维码
        new QRTask(this,qrcodeImg).execute(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate, so the views are looked up in the
        // content view.
        ButterKnife.bind(this);
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 获取下载地址并用浏览器打开
     */
    private void downloadRequest(){
        // Uses the same file id and user id as the certificate request.
        LicenceUrlRequest request=new LicenceUrlRequest();
        request.setFileId(id);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LicenceHttpUtil.licenceUrl(request, new BaseSubscriber<LicenceUrlResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LicenceUrlResponse response, HttpResultCode httpResultCode) {
                // Hands the returned URL to FileUtils.openBrowser instead of downloading the file
                // inside the app.
                FileUtils.openBrowser(LicenceDetailsActivity.this,response.getUrl());
            }

            @Override
            public void onFailed(LicenceUrlResponse response, HttpResultCode httpResultCode) {

            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.download_btn})
    public void onViewClicked(View view) {
        // Only the back layout and download button are wired to this method; any other id falls to
        // the default and does nothing.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.download_btn:
                downloadRequest();
                break;
            default:
                break;
        }
    }

}
