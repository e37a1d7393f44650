/*
 * Collects the extra details of a prowl problem: a free-text description, an optional exam
 * position picked from a server list, and an optional photo stamped with the current time.
 * initView prefills these from a problem response passed in the arguments, so an existing problem
 * can be edited. Tapping the position row fetches positions for projectFileId and opens a picker.
 * Tapping the picture asks the host activity for permission, then requestMissionResult opens the
 * image picker, and onActivityResult compresses and watermarks the chosen photo. The host reads
 * the results through getBuildId, getImgBase64 and getDescribe, and submit checks that a
 * description exists.
 */
package com.synero.housingsecurity.activity.prowl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.base.BaseProwlFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetAllExamPositionRequest;
import com.synero.housingsecurity.response.GetAllExamPositionResponse;
import com.synero.housingsecurity.response.ProwlProblemDetailsResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.PicassoUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.PositionDialog2;
import com.synero.housingsecurity.view.QuickDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ProwlStepOtherFragment extends BaseProwlFragment {

    /**
     * Argument keys read back in onCreate.
     */
    private static final String PROBLEM_RESPONSE = "response", PROJECTFILE_ID = "projectFileId";

    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.choose_ll)
    LinearLayout chooseLl;
    @BindView(R.id.pic_img)
    ImageView picImg;
    @BindView(R.id.problem_et)
    EditText problemEt;

    /**
     * These start as empty strings, so the getters and the emptiness checks never see null. An
     * empty buildId means no position is chosen.
     */
    private String buildId = "", imgUrl = "", imgBase64 = "";


    private List<GetAllExamPositionResponse.DataSourceBean> dataSource;
    private ProwlProblemDetailsResponse response;
    private String projectFileId;

    public ProwlStepOtherFragment() {
        // Required empty public constructor
    }


    /**
     * The response may be null for a new problem; initView then leaves the fields blank.
     */
    public static ProwlStepOtherFragment newInstance(ProwlProblemDetailsResponse response, String projectFileId) {
        ProwlStepOtherFragment fragment = new ProwlStepOtherFragment();
        Bundle args = new Bundle();
        args.putSerializable(PROBLEM_RESPONSE, response);
        args.putString(PROJECTFILE_ID, projectFileId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            response = (ProwlProblemDetailsResponse) getArguments().getSerializable(PROBLEM_RESPONSE);
            projectFileId = getArguments().getString(PROJECTFILE_ID);
        }
        // Pans the host window instead of resizing it when the keyboard opens, so the focused
        // description field stays in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prowl_step_other;
    }

    @Override
    protected void initData() {

    }

    /**
     * Only stores the id. Positions are fetched on the next tap on the position row, so each tap
     * uses the latest id.
     */
    public void updata(String projectFileId) {
        this.projectFileId = projectFileId;
    }

    @Override
    protected void initView() {
        if (response != null) {
            problemEt.setText(response.getRoundDescribe());
            chooseTv.setText(response.getBuildName());
            // Only non-empty values replace the defaults, so a blank id or URL in the response
            // counts as none.
            if (response.getBuildFileId() != null && !response.getBuildFileId().isEmpty()) {
                buildId = response.getBuildFileId();
            }
            if (response.getAttachURL() != null && !response.getAttachURL().isEmpty()) {
                imgUrl = response.getAttachURL();
                PicassoUtil.loadImageCenterInside(mContext, imgUrl, R.mipmap.img_logo, picImg);
            }
        }
    }

    private void initRequest() {
        GetAllExamPositionRequest request = new GetAllExamPositionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setProjectFileId(projectFileId);

        ProwlHttpUtil.getAllExamPosition(request, new BaseSubscriber<GetAllExamPositionResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetAllExamPositionResponse getAllExamPositionResponse, HttpResultCode code) {
                dataSource = getAllExamPositionResponse.getDataSource();
                // A null or empty list shows a toast saying no positions exist, instead of opening
                // an empty picker.
                if (dataSource != null && dataSource.size() != 0) {
                    initDialog();
                } else {
                    ToastUtil.showToast("暂无考核位置");
                }
            }

            @Override
            public void onFailed(GetAllExamPositionResponse getAllExamPositionResponse, HttpResultCode resultCode) {

            }
        });
    }

    public String getBuildId() {
        return buildId;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public String getDescribe() {
        return problemEt.getText().toString().trim();
    }

    @OnClick({R.id.choose_ll, R.id.pic_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_ll:
                initRequest();
                break;
            // The cast requires the host activity to be ProwlUploadStepActivity.
            case R.id.pic_img:
                ((ProwlUploadStepActivity) getActivity()).requestPermission();
                break;
        }
    }

    public void requestMissionResult(int requestCode, boolean isSuccess) {
        if (!isSuccess) {
            ToastUtil.showToast("请您开启拍照权限");
        } else {
            // With no picture yet, neither a new photo nor one from the response, the picker opens
            // at once. Otherwise the user first chooses between preview and change.
            if ((imgBase64 == null || imgBase64.isEmpty())
                    && (imgUrl == null || imgUrl.isEmpty())) {
                // single() allows one image and showCamera adds a camera entry. 10001 is the
                // request code that onActivityResult checks for.
                MultiImageSelector.create()
                        .showCamera(true)
                        .single()
                        .start(this, 10001);
            } else {
                showChoseDialog();
            }

        }
    }

    private void showChoseDialog() {
        QuickDialog dialog = new QuickDialog.Builder(mContext, R.layout.dialog_pic_select)
                .setOnClickListener(R.id.preview_txt, (view, builder) -> {
                    Intent i = new Intent(mContext, BrowserImageActivity.class);
                    i.putExtra("url", imgUrl);
                    mContext.startActivity(i);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.change_txt, (view, builder) -> {
                    MultiImageSelector.create()
                            .showCamera(true)
                            .single()
                            .start(this, 10001);
                    builder.getDialog().dismiss();
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void initDialog() {
        PositionDialog2 positionDialog = new PositionDialog2(mContext, dataSource);
        positionDialog.setmOnTimeDialogListener(new PositionDialog2.onTimeDialogListener() {
            @Override
            public void enter(String positionSelect) {
                // The "无" entry clears both the shown name and buildId.
                if (positionSelect.equals("无")) {
                    chooseTv.setText("");
                    buildId = "";
                } else {
                    // The loop has no break, so with duplicate names the last match wins. If no
                    // name matches, buildId keeps its old value while the shown text still
                    // changes.
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (positionSelect.equals(dataSource.get(i).getBuildName())) {
                            buildId = dataSource.get(i).getFileId();
                        }
                    }

                    chooseTv.setText(positionSelect);
                }

                positionDialog.dismiss();
            }

            @Override
            public void cancel() {
                positionDialog.dismiss();
            }
        });
        positionDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && data != null) {

            // Only the first path is used, since the picker was started in single mode.
            ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
             // ignoreBy(300) sets the size below which Luban keeps the file uncompressed. The
             // callbacks report either the resulting file or an error.
             Luban.with(mContext)
                    .load(selectResult.get(0))
                    .ignoreBy(300)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            Bitmap bm = BitmapFactory.decodeFile(file.getPath());

                            // The timestamp has minute precision and uses the device's default
                            // time zone.
                            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                    .format(new Date());
                            Bitmap bitmap = createWatermark(bm, time);
                            // The local imgUrl holds the saved file's path and shadows the field,
                            // hence the qualified ProwlStepOtherFragment.this.imgUrl below.
                            String imgUrl = saveBitmap(bitmap);

                            File lastFile = new File(imgUrl);
                            imgBase64 = Base64Util.bitmapToBase642(bitmap);
                            ProwlStepOtherFragment.this.imgUrl = "file://" + lastFile.getPath();
                            PicassoUtil.loadImageCenterCrop(mContext, ProwlStepOtherFragment.this.imgUrl, R.mipmap.logo, picImg);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure, imgBase64 and imgUrl keep their previous values.
                            ToastUtil.showToast("图片处理失败，请重新选择");
                        }
                    }).launch();

        }
    }

    /**
     * Writes to a "synero" folder on external storage, named from the current milliseconds. Two
     * saves within the same millisecond overwrite each other. The path is returned even if writing
     * failed.
     */
    public String saveBitmap(Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "synero");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * Draws the source onto a new ARGB_8888 bitmap of the same size, then draws the mark in red
     * near the bottom right. For a 1000x800 image, the text is 40 px, starts at x 600 and has its
     * baseline at y 760.
     */
    private Bitmap createWatermark(Bitmap bitmap, String mark) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int textSize = getTextSize(w, h);

        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        Paint p = new Paint();
        p.setColor(Color.RED);
        p.setTextSize(textSize);
        p.setAntiAlias(true);// 去锯齿
        // 在canvas上绘制一个已经存在的Bitmap。这样，dstBitmap就和srcBitmap一摸一样了
        cv.drawBitmap(bitmap, 0, 0, p);
        cv.drawText(mark, w * 6 / 10, h * 19 / 20, p);
        // 保存
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * Integer arithmetic gives the width divided by 25, rounded down. For example, an image 1080
     * wide gives 21600 / 500 = 43.
     */
    private int getTextSize(int w, int h) {
        int ww = w * 20 / 500;
        return ww;
    }
    @Override
    public boolean submit() {
        // Only the description is required; the position and the photo may stay empty.
        if (problemEt.getText().toString().trim().isEmpty()) {
            ToastUtil.showToast("请添加问题描述");
            return false;
        }
        return true;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
