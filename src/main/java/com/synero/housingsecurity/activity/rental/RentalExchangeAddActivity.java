/*
 * Edits one housing exchange intention: initData loads project names for the community picker and
 * fetches the current user's record with an empty id, filling the range fields, the phone-display
 * switches and the picture grid. Pictures live in two lists: mPicList holds the URLs or paths
 * shown in the grid, while pictures holds the Base64 JPEG data that is sent. Server pictures are
 * downloaded and encoded in background tasks, and picked pictures are compressed and encoded on
 * the calling thread. Returning from the preview screen replaces both lists. Publishing checks
 * that a community is chosen and that every range is filled and ordered, sends the form with the
 * stored intentionId, and refreshes the list screen on success.
 */
package com.synero.housingsecurity.activity.rental;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.dropdownmenu.WaveSidePopWindow;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.GridViewAdapter;
import com.synero.housingsecurity.adapter.rental.PictureSelectorConfig;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AddOrUpdateIntentionRequest;
import com.synero.housingsecurity.request.ExchangeInfoByIDRequest;
import com.synero.housingsecurity.request.ProjectInfoRequest;
import com.synero.housingsecurity.response.AddOrUpdateIntentionResponse;
import com.synero.housingsecurity.response.ExchangeInfoByIDResponse;
import com.synero.housingsecurity.response.ProjectInfoResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.PicUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.TypeConvertUtil;
import com.synero.housingsecurity.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RentalExchangeAddActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.et_intended_floor_min)
    EditText etIntendedFloorMin;
    @BindView(R.id.et_intended_rent_min)
    EditText etIntendedRentMin;
    @BindView(R.id.et_intended_area_min)
    EditText etIntendedAreaMin;
    @BindView(R.id.tv_intended_community)
    TextView tvIntendedCommunity;
    @BindView(R.id.et_intended_floor_max)
    EditText etIntendedFloorMax;
    @BindView(R.id.et_intended_rent_max)
    EditText etIntendedRentMax;
    @BindView(R.id.et_intended_area_max)
    EditText etIntendedAreaMax;
    @BindView(R.id.layout_create_time)
    LinearLayout layoutCreateTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.btn_exchange_publish)
    Button btnExchangePublish;
    @BindView(R.id.swi_show_phone)
    Switch swiShowPhone;
    @BindView(R.id.swi_show_all_phone)
    Switch swiShowAllPhone;

    /**
     * Created in initGridView. refreshAdapter and onActivityResult call notifyDataSetChanged on
     * it, so they rely on initGridView having run first; every outcome of requestExchangeInfoByID
     * calls it.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Grid contents: server URLs from the fetched record, compressed local paths from the picker,
     * or the list returned by the preview screen.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private int count;

    /**
     * "0" matches the all-phone switch and "1" the phone switch. It is taken from the fetched
     * record and sent unchanged by addOrUpdate.
     */
    private String mobilePubType;

    /**
     * Synchronized because each saveImageUrlToGallery call appends from its own new thread. Those
     * tasks finish independently, so the order of entries can differ from mPicList.
     */
    List<String> pictures = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Filled by requestProjectInfo and shown as the community picker's options; if the picker
     * opens before that response, it shows only the names added so far.
     */
    ArrayList<String> projectNamesList = new ArrayList<>();
    /**
     * Set only when the fetch succeeds with a record, so it stays null otherwise and is sent as
     * null by addOrUpdate.
     */
    private String intentionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_exchange_add;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; until this runs they are null.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // Both requests run independently, so the picker options and the form may arrive in either
        // order.
        requestProjectInfo();
        requestExchangeInfoByID("");
        // Checking one switch unchecks the other and sets mobilePubType, so the switches exclude
        // each other. With both unchecked, mobilePubType is "", as for a record with no choice.
        swiShowPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mobilePubType = "1";
                    swiShowAllPhone.setChecked(false);
                } else if (!swiShowAllPhone.isChecked()) {
                    mobilePubType = "";
                }
            }
        });
        swiShowAllPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mobilePubType = "0";
                    swiShowPhone.setChecked(false);
                } else if (!swiShowPhone.isChecked()) {
                    mobilePubType = "";
                }
            }
        });


    }

    /**
     * All three outcomes call initGridView, so the grid and its click handling exist whether the
     * fetch succeeds, fails or errors. A success with a null result leaves the grid uninitialised.
     */
    private void requestExchangeInfoByID(String INTENTIONID) {
        ExchangeInfoByIDRequest request = new ExchangeInfoByIDRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setINTENTIONID(INTENTIONID);
        RentalHttpUtil.GetExchangeInfoByID(request, new BaseSubscriber<ExchangeInfoByIDResponse>(this, DialogType.HaveDialog) {

            @Override
            public void onSuccess(ExchangeInfoByIDResponse result, HttpResultCode code) {
                if (result != null) {
                    intentionId = result.getINTENTIONID();
                    // An empty name shows the placeholder; the publish handler compares the label
                    // against this same text to detect that no community is chosen.
                    if (result.getYX_PROJECT_NAME().equals("")) {
                        tvIntendedCommunity.setText("请选择>>");
                    } else {
                        tvIntendedCommunity.setText(result.getYX_PROJECT_NAME());
                    }
                    // An empty id means no stored record, so there is no create time to show.
                    if (result.getINTENTIONID().equals("")) {
                        layoutCreateTime.setVisibility(View.GONE);
                    } else {
                        layoutCreateTime.setVisibility(View.VISIBLE);

                    }
                    etIntendedFloorMin.setText(result.getLAYERMIN());
                    etIntendedFloorMax.setText(result.getLAYERMAX());
                    etIntendedRentMin.setText(result.getRENTMIN());
                    etIntendedRentMax.setText(result.getRENTMAX());
                    etIntendedAreaMin.setText(result.getAREAMIN());
                    etIntendedAreaMax.setText(result.getAREAMAX());
                    tvCreateTime.setText(result.getCREATETIME());
                    mobilePubType = result.getMOBILEPUBTYPE();
                    // Any value other than "0" or "1" leaves both switches as they are, while
                    // mobilePubType keeps the server value.
                    if (mobilePubType.equals("0")) {
                        swiShowAllPhone.setChecked(true);
                        swiShowPhone.setChecked(false);
                    } else if (mobilePubType.equals("1")) {
                        swiShowAllPhone.setChecked(false);
                        swiShowPhone.setChecked(true);
                    }
                    // The URLs go into the grid right away, while each one is downloaded and
                    // encoded in the background; the index i only feeds the temporary file name.
                    if (result.getPictures().size() > 0) {
                        mPicList.addAll(result.getPictures());
                        for (int i = 0; i < mPicList.size(); i++) {
                            saveImageUrlToGallery(RentalExchangeAddActivity.this, mPicList.get(i), i);
                        }
                    }
                    initGridView();
                }
            }

            @Override
            public void onFailed(ExchangeInfoByIDResponse result, HttpResultCode code) {
                initGridView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                initGridView();
            }
        });
    }

    /**
     * Encodes the bitmap as JPEG at quality 50 in memory, then copies those bytes through a 100 KB
     * buffer into temp.jpg at the external storage root. On an exception the trace is printed and
     * the file is still returned, holding whatever was written. A null bitmap finishes the
     * activity and returns null.
     */
    public File getFile(Bitmap bp) {
        if (bp != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            File file = new File(Environment.getExternalStorageDirectory()
                    + "/temp.jpg");

            try {
                // createNewFile does nothing when temp.jpg already exists; the stream below
                // overwrites it.
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                InputStream is = new ByteArrayInputStream(baos.toByteArray());
                int x = 0;
                byte[] b = new byte[1024 * 100];
                while ((x = is.read(b)) != -1) {
                    fos.write(b, 0, x);
                }
                fos.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        } else {
            finish();
            return null;
        }
    }

    public void saveImageUrlToGallery(final Context mContext, final String url, final int i) {

        // Downloads the picture on an io thread at its original size and copies it into the
        // exchange folder. It then compresses the copy to at most 720x960 at quality 80 in the
        // public Pictures folder and appends its Base64 to pictures. Each copy is deleted from
        // the exchange folder after it is compressed.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {

                File result = null;
                try {
                    // The get() call blocks, which is why this runs on the io scheduler.
                    result = Glide.with(mContext).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } catch (Exception e1) {
                    ToastUtil.showToast("读取失败，请联系客服");
                    // On a failed download nothing is emitted, so no Base64 entry is added for
                    // this picture.
                    finish();
                    return;
                }

                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(final File file) throws Exception {
                        // Runs on a new thread per call, so several pictures can be copied and
                        // compressed at once.
                        File appDir = Environment.getExternalStorageDirectory();
                        File appDir2 = new File(appDir, "exchange");

                        if (!appDir2.exists()) {
                            appDir2.mkdirs();
                        }

                        // i and the timestamp are joined with an underscore before ".jpg" is
                        // appended, so i = 2 at 1000 ms gives "2_1000.jpg".
                        String fileName = i + "_" + System.currentTimeMillis() + ".jpg";
                        String filePath = appDir2 + "/" + fileName;

                        File desFile = new File(appDir2, fileName);
                        // The downloaded file is copied first, so deleting desFile below removes
                        // only the copy and not the file Glide returned.
                        PicUtils.copy(file, desFile);
                        // If the copy did not produce a file, the picture is skipped and nothing
                        // is added to pictures.
                        if (desFile.exists()) {
                            File baseFile = new CompressHelper.Builder(RentalExchangeAddActivity.this)
                                    .setMaxWidth(720)
                                    .setMaxHeight(960)
                                    .setQuality(80)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                    .build()
                                    .compressToFile(desFile);

                            // The compressed file is decoded back into a bitmap so that Base64Util
                            // can encode it.
                            Bitmap bm = BitmapFactory.decodeFile(baseFile.getPath());
                            pictures.add(Base64Util.bitmapToBase64(bm));
                            desFile.delete();
                        }
                    }
                });
    }

    /**
     * Each project name is appended in server order. A failure or a null data source leaves the
     * list empty, so the picker has no options.
     */
    private void requestProjectInfo() {
        ProjectInfoRequest request = new ProjectInfoRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.GetProjectInfo(request, new BaseSubscriber<ProjectInfoResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ProjectInfoResponse result, HttpResultCode code) {
                if (result.getDataSource() != null) {
                    List<ProjectInfoResponse.DataSourceBean> projectInfoList = result.getDataSource();
                    for (int i = 0; i < projectInfoList.size(); i++) {
                        projectNamesList.add(projectInfoList.get(i).getPROJECTNAME());
                    }
                }
            }

            @Override
            public void onFailed(ProjectInfoResponse result, HttpResultCode code) {
            }
        });

    }


    /**
     * A tap on the last child opens the picker for the free slots, out of five, unless five
     * pictures are already held; every other tap opens the preview. With 3 pictures, a tap on the
     * last child calls selectPic(2).
     */
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the number of child views the grid currently holds, not the size of
                // mPicList.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 5) {
                        viewPluImg(position);
                    } else {
                        selectPic(5 - mPicList.size());
                    }

                } else {
                    viewPluImg(position);
                }

            }
        });
    }

    /**
     * Passes the whole list and the tapped position. The preview screen answers with result code
     * 11 under request code 10, which onActivityResult handles.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);

    }
    /**
     * count is the most pictures that may be picked; onActivityResult handles the picker's result
     * under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPic(int count) {
        PictureSelectorConfig.initMultiConfig(this, count);
    }
    /**
     * Each picked file is compressed to at most 720x960 at quality 80 (less while the result is
     * 300 KB or more). Its Base64 goes to pictures
     * and its compressed path to mPicList, so the two lists grow together.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            String picUrl = localMedia.getPath();
            boolean flag=true;
            File baseFile = null;
            int quality = 80;
            // Recompress with 10 less quality each pass until the result is under 300 KB or the
            // quality is down to 10
            while (flag) {
                baseFile = new CompressHelper.Builder(this)
                        .setMaxWidth(720)
                        .setMaxHeight(960)
                        .setQuality(quality)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .compressToFile(new File(picUrl));
                // Quality drops only while the file is 300 KB or more. Passes run at 80, 70, 60,
                // 50, 40, 30, 20 and 10, so there are at most eight. After the pass at 10, quality
                // falls to 0, which ends the loop, and the last file is kept even if it is still
                // that large.
                flag = baseFile != null && baseFile.length() / 1024 >= 300 && (quality -= 10) >= 10;
            }
            // A file that is not a readable picture is skipped.
            if (baseFile == null) {
                continue;
            }

            Bitmap bm = BitmapFactory.decodeFile(baseFile.getPath());
            pictures.add(Base64Util.bitmapToBase64(bm));
            mPicList.add(baseFile.getPath());
            // Refreshes the grid once per picture added, not once per batch.
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked pictures are appended to those already held; they do not replace them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(picList);
                    break;
            }
        }
        // The preview screen returns the list it kept. mPicList takes it directly, while pictures
        // is cleared and rebuilt by loading each entry, URL or local path, with Glide again, so it
        // refills as those background tasks finish.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> mPicBackList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(mPicBackList);
            mGridViewAddImgAdapter.notifyDataSetChanged();

            pictures.clear();
            for (int i = 0; i < mPicBackList.size(); i++) {
                saveImageUrlToGallery(RentalExchangeAddActivity.this, mPicBackList.get(i), i);
            }

        }
    }

    @OnClick({R.id.top_back_layout, R.id.tv_intended_community, R.id.btn_exchange_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.tv_intended_community:
                // Selected names are joined by TypeConvertUtil.ListToString into the label, and
                // addOrUpdate sends that label text as YX_PROJECT_NAME.
                WaveSidePopWindow popWindow = new WaveSidePopWindow.Builder(this)
                        .setNameArray(projectNamesList)
                        .setConfirmListener((indexs, items) -> tvIntendedCommunity.setText(TypeConvertUtil.ListToString(items)))
                        .setCancel("取消")
                        .setConfirm("确定")
                        .setTitle("意向小区")
                        .build();
                popWindow.show(findViewById(R.id.tv_intended_community));
                break;
            case R.id.btn_exchange_publish:
                if (tvIntendedCommunity.getText().equals("请选择>>")) {
                    ToastUtil.showToast("请选择意向小区");
                    return;
                }
                // Every field must hold text before any number is parsed below.
                if (TextUtils.isEmpty(etIntendedFloorMin.getText().toString()) ||
                        TextUtils.isEmpty(etIntendedFloorMax.getText().toString()) ||
                        TextUtils.isEmpty(etIntendedFloorMax.getText().toString()) ||
                        TextUtils.isEmpty(etIntendedRentMin.getText().toString()) ||
                        TextUtils.isEmpty(etIntendedRentMax.getText().toString()) ||
                        TextUtils.isEmpty(etIntendedAreaMin.getText().toString()) ||
                        TextUtils.isEmpty(etIntendedAreaMax.getText().toString())) {
                    ToastUtil.showToast("范围不能为空值");
                    return;
                }
                // Values are compared as floats, so decimals are accepted and "3" against "12"
                // passes because 3 < 12 numerically. Equal minimum and maximum values pass too.
                if (Float.parseFloat(etIntendedFloorMin.getText().toString())
                        > Float.parseFloat(etIntendedFloorMax.getText().toString())) {
                    ToastUtil.showToast("最小楼层不能大于最大楼层");
                    return;
                }
                if (Float.parseFloat(etIntendedRentMin.getText().toString())
                        > Float.parseFloat(etIntendedRentMax.getText().toString())) {
                    ToastUtil.showToast("最小租金不能大于最大租金");
                    return;
                }
                if (Float.parseFloat(etIntendedAreaMin.getText().toString())
                        > Float.parseFloat(etIntendedAreaMax.getText().toString())) {
                    ToastUtil.showToast("最小面积不能大于最大面积");
                    return;
                }
                // Reached only when all the checks above pass.
                addOrUpdate();
                break;
        }
    }

    /**
     * A null or empty intentionId goes out as it is; the same request type carries both adding and
     * updating. The pictures list is passed as it stands, so it holds only the background
     * encodings that have already finished.
     */
    private void addOrUpdate() {
        AddOrUpdateIntentionRequest request = new AddOrUpdateIntentionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setINTENTIONID(intentionId);
        request.setLAYERMIN(etIntendedFloorMin.getText().toString());
        request.setLAYERMAX(etIntendedFloorMax.getText().toString());
        request.setRENTMIN(etIntendedRentMin.getText().toString());
        request.setRENTMAX(etIntendedRentMax.getText().toString());
        request.setAREAMIN(etIntendedAreaMin.getText().toString());
        request.setAREAMAX(etIntendedAreaMax.getText().toString());
        request.setYX_PROJECT_NAME(tvIntendedCommunity.getText().toString());
        request.setMOBILEPUBTYPE(mobilePubType);
        request.setPictures(pictures);
        RentalHttpUtil.AddOrUpdateIntention(request, new BaseSubscriber<AddOrUpdateIntentionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AddOrUpdateIntentionResponse result, HttpResultCode code) {
                ToastUtil.showToast("发布成功");
                // The form closes first; the list screen, which is a separate activity, is
                // refreshed afterwards.
                finish();
                // Refreshes the list screen through its static instance while that screen is still
                // open.
                RentalExchangeListActivity listActivity = RentalExchangeListActivity.instance;
                if (listActivity != null && !listActivity.isFinishing()) {
                    listActivity.listRefresh();
                }
            }

            @Override
            public void onFailed(AddOrUpdateIntentionResponse result, HttpResultCode code) {
                ToastUtil.showToast("发布失败");

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs after BaseSubscriber's own error handling and shows the exception's message
                // as the toast.
                ToastUtil.showToast(e.getMessage());


            }
        });


    }
}
