/*
 * Lets the user view and edit a marriage record for a file. The screen loads the record from the
 * server, shows spouse details, ID-card images and certificate images, and submits changes.
 * initData reads the intent extras, wires the radio group, starts OCR setup and sends the load
 * request; the load callback fills the views and then calls initPhoto to build the image grids.
 * Tapping a card slot or the grid placeholder asks for permissions; onRequestPermissionsResult
 * opens the card camera or the album picker. Results return through onActivityResult, and card
 * scans continue through recIDCard into getIDCardData. marriage_self selects which set of views
 * and fields is active. Submission is validated in onViewClicked, then confrimMarriage builds and
 * sends the request on a new thread.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.adapter.rental.NonImageAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.dictionary.MarriageType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.MarriageInformRequest;
import com.synero.housingsecurity.request.SubmitMarriageRequest;
import com.synero.housingsecurity.response.MarriageInformResponse;
import com.synero.housingsecurity.response.SubmitMarriageResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.DateUtil;
import com.synero.housingsecurity.util.FileUtil;
import com.synero.housingsecurity.util.PicassoUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.TimeUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.SelectDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

/**
 * Most state is split in two. When marriage_self is 0, the screen uses the un-suffixed views,
 * imageUrls/base64List/delImageList, the origin* strings and idcardq/idcardh. When it is 1, it
 * uses the "2"-suffixed or "N"-suffixed views, imageUrls2/base64List2/delImageList2, the plain
 * expireTime/signDate/authority/isLong strings and idcardqn/idcardhn.
 */
public class MarriageActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.tv_ywpo)
    TextView tvYwpo;
    @BindView(R.id.idcard_hint)
    TextView idcardHint;
    @BindView(R.id.iv_card_h)
    ImageView ivCardH;
    @BindView(R.id.iv_card_h_ll)
    LinearLayout ivCardHLl;
    @BindView(R.id.iv_card_q)
    ImageView ivCardQ;
    @BindView(R.id.iv_card_q_ll)
    LinearLayout ivCardQLl;

    @BindView(R.id.idcard_ll)
    LinearLayout idcardLl;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.choose_rg)
    RadioGroup chooseRg;
    @BindView(R.id.system_rb)
    RadioButton systemRb;
    @BindView(R.id.self_rb)
    RadioButton selfRb;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.idcard_et)
    EditText idcardEt;
    @BindView(R.id.time_et)
    TextView timeEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.name2_et)
    EditText name2Et;
    @BindView(R.id.idcard2_et)
    EditText idcard2Et;
    @BindView(R.id.time2_et)
    TextView time2Et;
    @BindView(R.id.address2_et)
    EditText address2Et;
    @BindView(R.id.iv_card_h_n)
    ImageView ivCardHN;
    @BindView(R.id.iv_card_h_n_ll)
    LinearLayout ivCardHNLl;
    @BindView(R.id.iv_card_q_n)
    ImageView ivCardQN;
    @BindView(R.id.iv_card_q_n_ll)
    LinearLayout ivCardQNLl;


    private int self = 0;
    @BindView(R.id.phooto_recycle)
    RecyclerView phootoRecycle;
    @BindView(R.id.inform_ll)
    LinearLayout informLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.attachment_ll)
    LinearLayout attachmentLl;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.phooto2_recycle)
    RecyclerView phooto2Recycle;
    @BindView(R.id.name_hint_tv)
    TextView nameHintTv;
    @BindView(R.id.idcard_hint_tv)
    TextView idcardHintTv;
    @BindView(R.id.time_hint_tv)
    TextView timeHintTv;

    /**
     * Request code for the OCR card camera. onActivityResult matches it to pick the scan path, and
     * it must differ from REQUEST_CODE_ALBUM.
     */
    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Request code for the multi-image picker. onActivityResult matches it to read the
     * "select_result" list of picked image paths.
     */
    public static final int REQUEST_CODE_ALBUM = 1001;
    /**
     * Read from the "fileId" intent extra, defaulting to 0. It is sent as File_Id in both the load
     * request and the submit request.
     */
    private int fileId;

    /**
     * Certificate grid items for marriage_self 0. In edit mode the list always ends with a
     * "default" placeholder, so server and picked images come first and the placeholder is last.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    private NonImageAdapter imageAdapter;
    /**
     * Attachment ids of server images the user removed from the first grid. confrimMarriage turns
     * each one into an attachment entry with operation type "D".
     */
    private List<Integer> delImageList = new ArrayList<>();

    private ArrayList<ImageData> imageUrls2 = new ArrayList<>();
    private NonImageAdapter imageAdapter2;
    private List<Integer> delImageList2 = new ArrayList<>();

    /**
     * 0 means the next permission grant opens the card camera, and 1 means it opens the album
     * picker. Card slot clicks set it to 0 and grid placeholder clicks set it to 1.
     */
    private int imageType = 0;
    /**
     * Images picked from the album for the first grid that the server does not have yet. Each
     * entry keeps the compressed file path, which onDelClick uses to find it again, and the base64
     * string that gets uploaded.
     */
    private List<ImageData> base64List = new ArrayList<>();
    private List<ImageData> base64List2 = new ArrayList<>();
    /**
     * Set by onViewClicked: 1 for the front slot and 2 for the back slot.
     * onRequestPermissionsResult reads it to pick the camera content type; any value other than 1
     * opens the back-side camera.
     */
    private int cardType;
    /**
     * From the "isEdit" intent extra. When false, the load callback locks every field and hides
     * the submit button and radio group, and initPhoto builds no grids.
     */
    private boolean isEdit;
    /**
     * 0 selects the system branch (system_rb) and 1 selects the self branch (self_rb). The server
     * sets it first, and the radio listener changes it afterwards.
     */
    private int marriage_self;
    /**
     * Server values for the system branch. originName and originIdcard are also the reference
     * values that a scanned card must match when marriage_self is 0. All of them stay "" when the
     * loaded status is 0.
     */
    private String originName = "";
    private String originIdcard = "";

    private String originTime = "";

    /**
     * Card validity and issuing data for the system branch. They are filled from the server and
     * overwritten by a back-side scan while marriage_self is 0. confrimMarriage sends them only
     * for status 1.
     */
    private String originExpireTime = "";
    private String originSignDate = "";
    private String originAuthority = "";
    private String originIsLong = "";

    /**
     * Card validity and issuing data for the self branch, filled only by a back-side scan while
     * marriage_self is 1.
     */
    private String expireTime = "";
    private String signDate = "";
    private String authority = "";

    /**
     * Set to "1" when the scanned expiry text equals the long-term literal checked in
     * getIDCardData, and to "0" otherwise. With "1", confrimMarriage sends no begin or end dates.
     */
    private String isLong = "0";
    /**
     * Card holders for the system branch. Each is null until the server returns that card type or
     * a scan creates it. The attachment id is 0 for a newly scanned card and non-zero for one
     * loaded from the server.
     */
    private ImageData idcardq;
    private ImageData idcardh;
    /**
     * The status currently being edited, which can be changed by the picker dialog. originStatus
     * keeps the loaded value so switching back to system_rb can restore it; it also decides
     * whether the dialog offers the first option.
     */
    private int status;
    private ImageData idcardqn;
    private ImageData idcardhn;
    private int originStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marriage;
    }

    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Rebuilds the layout when the user switches between the two radio buttons. setChecked
        // calls in the load callback also fire this listener whenever they change the checked
        // button, so both paths end in the same view state.
        chooseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.system_rb:

                        // The system branch always goes back to the loaded status and disables the
                        // status picker, so a status picked while in the self branch is dropped
                        // here.
                        marriage_self = 0;
                        tvYwpo.setEnabled(false);
                        status = originStatus;
                        idcardEt.setVisibility(View.VISIBLE);
                        nameEt.setVisibility(View.VISIBLE);
                        timeEt.setVisibility(View.VISIBLE);
                        addressEt.setVisibility(View.VISIBLE);

                        idcard2Et.setVisibility(View.GONE);
                        name2Et.setVisibility(View.GONE);
                        time2Et.setVisibility(View.GONE);
                        address2Et.setVisibility(View.GONE);
                        tvYwpo.setText(MarriageType.getStepName(status));
                        phootoRecycle.setVisibility(View.VISIBLE);
                        phooto2Recycle.setVisibility(View.GONE);
                        if (status == 0) {
                            informLl.setVisibility(View.GONE);
                        } else {
                            informLl.setVisibility(View.VISIBLE);
                        }
                        // With status 1 the system fields are locked and refilled from the server
                        // values, because getIDCardData later compares scanned cards against
                        // originName and originIdcard. The certificate area is hidden since
                        // confrimMarriage sends no certificates in this case.
                        if (status == 1) {
                            nameEt.setEnabled(false);
                            idcardEt.setEnabled(false);
                            timeEt.setEnabled(false);
                            addressEt.setEnabled(false);
                            nameEt.setText(originName);
                            idcardEt.setText(originIdcard);
                            timeEt.setText(originTime);
                            attachmentLl.setVisibility(View.GONE);
                        } else {
                            attachmentLl.setVisibility(View.VISIBLE);
                        }

                        // Status 3 and status 2 only change label text. Status 3 switches the time
                        // label, and status 2 switches both spouse labels to the former-spouse
                        // wording.
                        if (status == 3) {
                            timeHintTv.setText("离世时间");
                        } else {
                            timeHintTv.setText("登记时间");
                        }
                        if (status == 2) {
                            nameHintTv.setText("(前)配偶姓名");
                            idcardHintTv.setText("(前)配偶\n身份证号");
                        } else {
                            nameHintTv.setText("配偶姓名");
                            idcardHintTv.setText("配偶身份证号");
                        }

                        // Only status 1 shows the un-suffixed card slots here. Every other status
                        // hides all four slots and the card hint.
                        if (status == 1) {
                            idcardLl.setVisibility(View.VISIBLE);
                            ivCardQLl.setVisibility(View.VISIBLE);
                            ivCardHLl.setVisibility(View.VISIBLE);
                            ivCardQNLl.setVisibility(View.GONE);
                            ivCardHNLl.setVisibility(View.GONE);
                            idcardHint.setVisibility(View.VISIBLE);
                        } else {
                            idcardLl.setVisibility(View.GONE);
                            ivCardQLl.setVisibility(View.GONE);
                            ivCardHLl.setVisibility(View.GONE);
                            idcardHint.setVisibility(View.GONE);
                            ivCardQNLl.setVisibility(View.GONE);
                            ivCardHNLl.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.self_rb:
                        // The self branch keeps the current status rather than restoring
                        // originStatus, so a status picked in the dialog stays in effect. It also
                        // re-enables the picker and always shows the certificate area.
                        marriage_self = 1;
                        tvYwpo.setEnabled(true);
                        phootoRecycle.setVisibility(View.GONE);
                        phooto2Recycle.setVisibility(View.VISIBLE);
                        attachmentLl.setVisibility(View.VISIBLE);

                        idcardEt.setVisibility(View.GONE);
                        nameEt.setVisibility(View.GONE);
                        timeEt.setVisibility(View.GONE);
                        addressEt.setVisibility(View.GONE);

                        idcard2Et.setVisibility(View.VISIBLE);
                        name2Et.setVisibility(View.VISIBLE);
                        time2Et.setVisibility(View.VISIBLE);
                        address2Et.setVisibility(View.VISIBLE);

                        if (status == 3) {
                            timeHintTv.setText("离世时间");
                        } else {
                            timeHintTv.setText("登记时间");
                        }
                        if (status == 2) {
                            nameHintTv.setText("(前)配偶姓名");
                            idcardHintTv.setText("(前)配偶\n身份证号");
                        } else {
                            nameHintTv.setText("配偶姓名");
                            idcardHintTv.setText("配偶身份证号");
                        }

                        // In the self branch, status 1 shows the "N" card slots instead of the
                        // un-suffixed ones.
                        if (status == 1) {
                            ivCardQLl.setVisibility(View.GONE);
                            ivCardHLl.setVisibility(View.GONE);
                            ivCardQNLl.setVisibility(View.VISIBLE);
                            ivCardHNLl.setVisibility(View.VISIBLE);
                            idcardHint.setVisibility(View.VISIBLE);
                        } else {
                            ivCardQLl.setVisibility(View.GONE);
                            ivCardHLl.setVisibility(View.GONE);
                            idcardHint.setVisibility(View.GONE);
                            ivCardQNLl.setVisibility(View.GONE);
                            ivCardHNLl.setVisibility(View.GONE);
                        }

                        break;
                }
            }
        });

        initAccessTokenLicenseFile();
        initRequest();
    }

    private void initAccessTokenLicenseFile() {
        // Initialises the OCR SDK token from the "aip.license" file. Only on success does it go on
        // to set up the native camera quality check; a failure is only printed, so later
        // recognition calls report their own errors through recIDCard.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", this);
    }

    private void initLicense() {
        // Initialises the native camera helper with the license taken from the OCR instance. The
        // callback ignores every error code.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    switch (errorCode) {
                        // 本地质量控制初始化的错误码，不做处理
                        case 10:
                        case 11:
                        case 12:
                            break;
                        default:
                            String.valueOf(errorCode);
                            break;
                    }
                });
    }

    private void initRequest() {
        MarriageInformRequest request = new MarriageInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Loads the saved marriage record with a loading dialog. Everything else on the screen
        // depends on this response, including the photo grids, which are built only at the end of
        // onSuccess.
        RentalHttpUtil.getMagrrigeInform(request, new BaseSubscriber<MarriageInformResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(MarriageInformResponse data, HttpResultCode resultCode) {
                // status and originStatus start equal. After this, only the dialog changes status,
                // and only the system radio branch copies originStatus back into it.
                status = data.getMarriage_Status();
                originStatus = status;
                marriage_self = data.getMarriage_Self();
                // With marriage_self 0, status 1 disables the system fields, status 3 hides all
                // card slots and switches the time label, and status 2 hides the idcardLl row and
                // uses the former-spouse labels.
                if (marriage_self == 0) {
                    systemRb.setChecked(true);
                    selfRb.setChecked(false);
                    tvYwpo.setEnabled(false);
                    nameEt.setVisibility(View.VISIBLE);
                    idcardEt.setVisibility(View.VISIBLE);
                    addressEt.setVisibility(View.VISIBLE);
                    timeEt.setVisibility(View.VISIBLE);
                    name2Et.setVisibility(View.GONE);
                    idcard2Et.setVisibility(View.GONE);
                    address2Et.setVisibility(View.GONE);
                    time2Et.setVisibility(View.GONE);
                    if (status == 1) {
                        nameEt.setEnabled(false);
                        idcardEt.setEnabled(false);
                        timeEt.setEnabled(false);
                        attachmentLl.setVisibility(View.GONE);
                    }
                    if (status == 3) {
                        ivCardQLl.setVisibility(View.GONE);
                        ivCardHLl.setVisibility(View.GONE);
                        ivCardQNLl.setVisibility(View.GONE);
                        ivCardHNLl.setVisibility(View.GONE);
                        idcardHint.setVisibility(View.GONE);
                        timeHintTv.setText("离世时间");
                    } else {
                        ivCardQLl.setVisibility(View.VISIBLE);
                        ivCardHLl.setVisibility(View.VISIBLE);
                        ivCardQNLl.setVisibility(View.GONE);
                        ivCardHNLl.setVisibility(View.GONE);
                        idcardHint.setVisibility(View.VISIBLE);
                        timeHintTv.setText("登记时间");
                    }
                    if (status == 2) {
                        idcardLl.setVisibility(View.GONE);
                        nameHintTv.setText("(前)配偶姓名");
                        idcardHintTv.setText("(前)配偶\n身份证号");
                    } else {
                        idcardLl.setVisibility(View.VISIBLE);
                        nameHintTv.setText("配偶姓名");
                        idcardHintTv.setText("配偶身份证号");
                    }
                } else {
                    nameEt.setVisibility(View.GONE);
                    idcardEt.setVisibility(View.GONE);
                    addressEt.setVisibility(View.GONE);
                    timeEt.setVisibility(View.GONE);

                    name2Et.setVisibility(View.VISIBLE);
                    idcard2Et.setVisibility(View.VISIBLE);
                    address2Et.setVisibility(View.VISIBLE);
                    time2Et.setVisibility(View.VISIBLE);
                    // A record saved in the self branch hides system_rb, so the user cannot switch
                    // it back to the system branch.
                    systemRb.setVisibility(View.GONE);
                    systemRb.setChecked(false);
                    if (status == 3) {
                        ivCardQLl.setVisibility(View.GONE);
                        ivCardHLl.setVisibility(View.GONE);
                        ivCardQNLl.setVisibility(View.GONE);
                        ivCardHNLl.setVisibility(View.GONE);
                        idcardHint.setVisibility(View.GONE);
                        timeHintTv.setText("离世时间");
                    } else {
                        ivCardQLl.setVisibility(View.GONE);
                        ivCardHLl.setVisibility(View.GONE);
                        ivCardQNLl.setVisibility(View.VISIBLE);
                        ivCardHNLl.setVisibility(View.VISIBLE);
                        idcardHint.setVisibility(View.VISIBLE);
                        timeHintTv.setText("登记时间");
                    }
                    if (status == 2) {
                        idcardLl.setVisibility(View.GONE);
                        nameHintTv.setText("(前)配偶姓名");
                        idcardHintTv.setText("(前)配偶\n身份证号");
                    } else {
                        idcardLl.setVisibility(View.VISIBLE);
                        nameHintTv.setText("配偶姓名");
                        idcardHintTv.setText("配偶身份证号");
                    }

                    // Checking selfRb last fires the radio listener while status already holds the
                    // loaded value, so the self-branch layout is applied on top of the visibility
                    // set just above.
                    selfRb.setChecked(true);
                }
                tvYwpo.setText(MarriageType.getStepName(data.getMarriage_Status()));
                // Even after the listener enables tvYwpo, a read-only screen disables it again
                // here.
                if (!isEdit) {
                    tvYwpo.setEnabled(false);
                }
                // Status 0 leaves the information block hidden and skips all field and attachment
                // filling, so the origin* strings keep their "" defaults.
                if (data.getMarriage_Status() == 0) {
                    informLl.setVisibility(View.GONE);
                } else {
                    informLl.setVisibility(View.VISIBLE);
                    String spouseName = data.getSpouseName();
                    originName = spouseName;
                    String registerTime = data.getRegisterTime();
                    originTime = registerTime;
                    String spouseIdCard = data.getSpouseIdCard();
                    originIdcard = spouseIdCard;
                    // Null server values are skipped, so each origin field keeps "" instead of
                    // becoming null. The later equals calls on originIsLong depend on this.
                    if (data.getEffectDataBegin() != null) {
                        originSignDate = data.getEffectDataBegin();
                    }
                    if (null != data.getEffectDataEnd()) {
                        originExpireTime = data.getEffectDataEnd();
                    }
                    if (data.getSignDepName() != null) {
                        originAuthority = data.getSignDepName();
                    }
                    if (data.getEffectDataIsLong() != null) {
                        originIsLong = data.getEffectDataIsLong();
                    }
                    String address = data.getAddress();

                    if (marriage_self == 0) {
                        nameEt.setText(spouseName);
                        timeEt.setText(registerTime);
                        idcardEt.setText(spouseIdCard);
                        addressEt.setText(address);
                    } else {
                        name2Et.setText(spouseName);
                        time2Et.setText(registerTime);
                        idcard2Et.setText(spouseIdCard);
                        address2Et.setText(address);
                    }

                    // Card attachments go to the holders of the current branch by cardType: 0
                    // fills the front holder and 1 the back holder. If the list holds two entries
                    // of the same type, the later one replaces the earlier. An image is loaded
                    // only when the URL is non-empty.
                    if (data.getSAttachment() != null) {
                        for (int i = 0; i < data.getSAttachment().size(); i++) {
                            if (marriage_self == 0) {
                                if (data.getSAttachment().get(i).getCardType() == 0) {
                                    idcardq = new ImageData();
                                    idcardq.setAttachmentId(data.getSAttachment().get(i).getAttachmentId());
                                    idcardq.setUrl(data.getSAttachment().get(i).getUrl());
                                    idcardq.setType("");
                                    if (data.getSAttachment().get(i).getUrl() != null && !data.getSAttachment().get(i).getUrl().isEmpty()) {
                                        PicassoUtil.loadImageCenterCrop(MarriageActivity.this, idcardq.getUrl(), R.mipmap.logo, ivCardQ);
                                    }
                                }
                                if (data.getSAttachment().get(i).getCardType() == 1) {
                                    idcardh = new ImageData();
                                    idcardh.setAttachmentId(data.getSAttachment().get(i).getAttachmentId());
                                    idcardh.setUrl(data.getSAttachment().get(i).getUrl());
                                    idcardh.setType("");
                                    if (data.getSAttachment().get(i).getUrl() != null && !data.getSAttachment().get(i).getUrl().isEmpty()) {
                                        PicassoUtil.loadImageCenterCrop(MarriageActivity.this, idcardh.getUrl(), R.mipmap.logo, ivCardH);
                                    }
                                }
                            } else {
                                if (data.getSAttachment().get(i).getCardType() == 0) {
                                    idcardqn = new ImageData();
                                    idcardqn.setAttachmentId(data.getSAttachment().get(i).getAttachmentId());
                                    idcardqn.setUrl(data.getSAttachment().get(i).getUrl());
                                    idcardqn.setType("");
                                    if (data.getSAttachment().get(i).getUrl() != null && !data.getSAttachment().get(i).getUrl().isEmpty()) {
                                        PicassoUtil.loadImageCenterCrop(MarriageActivity.this, idcardqn.getUrl(), R.mipmap.logo, ivCardQN);
                                    }
                                }
                                if (data.getSAttachment().get(i).getCardType() == 1) {
                                    idcardhn = new ImageData();
                                    idcardhn.setAttachmentId(data.getSAttachment().get(i).getAttachmentId());
                                    idcardhn.setUrl(data.getSAttachment().get(i).getUrl());
                                    idcardhn.setType("");
                                    if (data.getSAttachment().get(i).getUrl() != null && !data.getSAttachment().get(i).getUrl().isEmpty()) {
                                        PicassoUtil.loadImageCenterCrop(MarriageActivity.this, idcardhn.getUrl(), R.mipmap.logo, ivCardHN);
                                    }
                                }
                            }

                        }

                        // Certificate images are read only when the card list is non-null. They
                        // are appended before initPhoto adds the placeholder, which keeps the
                        // placeholder last.
                        if (marriage_self == 0) {
                            for (int i = 0; i < data.getMAttachment().size(); i++) {
                                ImageData data1 = new ImageData();
                                data1.setAttachmentId(data.getMAttachment().get(i).getAttachmentId());
                                data1.setUrl(data.getMAttachment().get(i).getUrl());
                                data1.setType("");
                                imageUrls.add(data1);
                            }
                        } else {
                            for (int i = 0; i < data.getMAttachment().size(); i++) {
                                ImageData data1 = new ImageData();
                                data1.setAttachmentId(data.getMAttachment().get(i).getAttachmentId());
                                data1.setUrl(data.getMAttachment().get(i).getUrl());
                                data1.setType("");
                                imageUrls2.add(data1);
                            }
                        }

                    }

                }

                // Read-only mode disables both field sets and card taps, and hides the status
                // picker, the submit button and the radio group.
                if (!isEdit) {
                    nameEt.setEnabled(false);
                    timeEt.setEnabled(false);
                    idcardEt.setEnabled(false);
                    addressEt.setEnabled(false);
                    name2Et.setEnabled(false);
                    time2Et.setEnabled(false);
                    idcard2Et.setEnabled(false);
                    address2Et.setEnabled(false);
                    ivCardQ.setClickable(false);
                    ivCardH.setClickable(false);
                    ivCardQN.setClickable(false);
                    ivCardHN.setClickable(false);
                    tvYwpo.setEnabled(false);
                    confrim.setVisibility(View.GONE);
                    chooseRg.setVisibility(View.GONE);
                }

                // Runs after the server images are in the lists, so the placeholder each grid gets
                // ends up in last position.
                initPhoto();
            }

            @Override
            public void onFailed(MarriageInformResponse data, HttpResultCode resultCode) {

            }
        });
    }

    private void initPhoto() {
        // Outside edit mode no adapter is created. The grids then stay empty, and both
        // imageAdapter fields stay null.
        if (isEdit) {
            // Placeholder item with type "default". Tapping it opens the picker, and
            // onActivityResult removes it and appends it again around newly picked images.
            imageUrls.add(new ImageData(0, "", "default"));

            phootoRecycle.setLayoutManager(new GridLayoutManager(this, 4));
            imageAdapter = new NonImageAdapter(this, imageUrls);
            phootoRecycle.setAdapter(imageAdapter);
            imageAdapter.setmOnItemClickListener(new NonImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    // A placeholder tap sets imageType 1, so the permission callback opens the
                    // album. Any other item opens the image browser, which gets the local path if
                    // there is one and otherwise the server URL.
                    if (imageUrls.get(position).getType().equals("default")) {
                        imageType = 1;
                        requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                    } else {
                        Intent intent = new Intent();
                        if (imageUrls.get(position).getPath() != null && !imageUrls.get(position).getPath().isEmpty()) {
                            intent.putExtra("path", imageUrls.get(position).getPath());
                        } else {
                            if (imageUrls.get(position).getUrl() != null && !imageUrls.get(position).getUrl().isEmpty()) {
                                intent.putExtra("url", imageUrls.get(position).getUrl());
                            }
                        }
                        intent.setClass(MarriageActivity.this, BrowserImageActivity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void onDelClick(int position) {
                    // An image with attachment id 0 was picked on this screen, so its upload entry
                    // is found in base64List by matching path and removed. A server image instead
                    // has its id recorded for a "D" entry. The grid item itself is removed in both
                    // cases.
                    if (imageUrls.get(position).getAttachmentId() == 0) {
                        int index = 0;
                        for (int i = 0; i < base64List.size(); i++) {
                            if (base64List.get(i).getPath().equals(imageUrls.get(position).getPath())) {
                                index = i;
                                break;
                            }
                        }
                        base64List.remove(index);
                    } else {
                        delImageList.add(imageUrls.get(position).getAttachmentId());
                    }
                    imageUrls.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            });

            // Same wiring for the self-branch grid, using imageUrls2, base64List2 and
            // delImageList2.
            imageUrls2.add(new ImageData(0, "", "default"));

            phooto2Recycle.setLayoutManager(new GridLayoutManager(this, 4));
            imageAdapter2 = new NonImageAdapter(this, imageUrls2);
            phooto2Recycle.setAdapter(imageAdapter2);
            imageAdapter2.setmOnItemClickListener(new NonImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    if (imageUrls2.get(position).getType().equals("default")) {
                        imageType = 1;
                        requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                    } else {
                        Intent intent = new Intent();
                        if (imageUrls2.get(position).getPath() != null && !imageUrls2.get(position).getPath().isEmpty()) {
                            intent.putExtra("path", imageUrls2.get(position).getPath());
                        } else {
                            if (imageUrls2.get(position).getUrl() != null && !imageUrls2.get(position).getUrl().isEmpty()) {
                                intent.putExtra("url", imageUrls2.get(position).getUrl());
                            }
                        }
                        intent.setClass(MarriageActivity.this, BrowserImageActivity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void onDelClick(int position) {
                    if (imageUrls2.get(position).getAttachmentId() == 0) {
                        int index = 0;
                        for (int i = 0; i < base64List2.size(); i++) {
                            if (base64List2.get(i).getPath().equals(imageUrls2.get(position).getPath())) {
                                index = i;
                                break;
                            }
                        }
                        base64List2.remove(index);
                    } else {
                        delImageList2.add(imageUrls2.get(position).getAttachmentId());
                    }
                    imageUrls2.remove(position);
                    imageAdapter2.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 权限回调
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isPermissionOk) {
        super.onRequestPermissionsResult(requestCode, isPermissionOk);
        // Denied permission only shows a toast, and neither the camera nor the picker is opened.
        if (!isPermissionOk) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            if (imageType == 0) {
                // cardType 1 opens the camera set for the card front, and any other value opens it
                // set for the back. Native quality control is switched on and manual capture is
                // allowed.
                if (cardType == 1) {
                    // 开启相机界面识别身份证
                    Intent intent = new Intent(this, CameraActivity.class);
                    // The capture is written to FileUtil.getSaveFile, and onActivityResult reads
                    // the same helper's path. Both calls must therefore resolve to the same file.
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    // 开启相机界面识别身份证
                    Intent intent = new Intent(this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            } else {
                // Album mode allows up to nine images, with a camera entry in the picker.
                // confrimMarriage separately refuses more than five pending new images.
                MultiImageSelector.create()
                        .showCamera(true) // 显示相机
                        .count(9) // 最大选择图片数量
                        .multi() // 多选模式
                        .start(this, REQUEST_CODE_ALBUM);
            }
        }
    }

    /**
     * Applies an OCR result to the current branch. For the back side it first stores the issuing
     * authority, then checks expiry and the sign date, and any failure returns before the image is
     * stored. For every side it then fills or checks name, ID number and address. Last, it
     * compresses the photo and stores its base64 string in the front or back holder. Example:
     * scanning the front in the system branch with a name different from originName shows the
     * mismatch toast and returns, so idcardq keeps its old image.
     */
    private void getIDCardData(String idCardSide, String filePath, IDCardResult result) {
        if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_BACK)) {
            if (result.getIssueAuthority() != null) {
                if (marriage_self == 0) {
                    originAuthority = result.getIssueAuthority().toString();
                } else {
                    authority = result.getIssueAuthority().toString();
                }
            }

            if (result.getExpiryDate() != null) {
                String time = result.getExpiryDate().toString();
                // An expiry that is not the long-term literal must be a date. A date before today
                // aborts the scan. A date within fifteen days opens a non-blocking warning whose
                // cancel action broadcasts FINISH_menufill and closes the screen; choosing to
                // continue just keeps the scan.
                if (!time.equals("长期")) {
                    if (marriage_self == 0) {
                        originIsLong = "0";
                    } else {
                        isLong = "0";
                    }
                    try {
                        if (TimeUtil.isBeforeCurrent(time)) {
                            ToastUtil.showToast("身份证已过期,不可以上传");
                            return;
                        } else if (TimeUtil.isBeforeCurrent15Day(time)) {
                            new BaseDialog(this, "提示", "您的身份证有效期即将过期，建议您先更换身份证后再申请。如继续申请可能发生重新提供该证件或不予受理的情况。", true, true, "继续申请", "主动放弃").setOnCancelClickListener(() -> {
                                Intent intent = new Intent("FINISH_menufill");
                                LocalBroadcastManager.getInstance(MarriageActivity.this).sendBroadcast(intent);
                                finish();
                            });
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtil.showToast("扫描失败");
                        return;
                    }

                    // Formatting failure is only printed, so the previous expireTime or
                    // originExpireTime value stays in place.
                    try {
                        if (marriage_self == 0) {
                            originExpireTime = TimeUtil.formatCardDate(time);
                        } else {
                            expireTime = TimeUtil.formatCardDate(time);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A long-term card stores "1" and clears the expiry, so confrimMarriage later
                    // sends only the long-term flag.
                    if (marriage_self == 0) {
                        originIsLong = "1";
                        originExpireTime = "";
                    } else {
                        isLong = "1";
                        expireTime = "";
                    }

                }
            } else {
                // A back scan with no expiry field is treated as a failed scan, and no image is
                // stored.
                ToastUtil.showToast("扫描失败");
                return;
            }
            if (result.getSignDate() != null) {
                try {
                    if (marriage_self == 0) {
                        originSignDate = TimeUtil.formatCardDate(result.getSignDate().toString());
                    } else {
                        signDate = TimeUtil.formatCardDate(result.getSignDate().toString());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        if (result.getName() != null) {
            String name = result.getName().toString();
            // In the self branch the scan fills the spouse name field. In the system branch it
            // only verifies against the loaded name, because the system fields are locked.
            if (marriage_self == 1) {
                name2Et.setText(name);
            } else {
                if (!originName.equals(name)) {
                    ToastUtil.showToast("您扫描的证件与核查的不一致");
                    return;
                }
            }

        }

        if (result.getIdNumber() != null) {
            String idnum = result.getIdNumber().toString();
            if (marriage_self == 1) {
                idcard2Et.setText(idnum);
            } else {
                if (!originIdcard.equals(idnum)) {
                    ToastUtil.showToast("您扫描的证件与核查的不一致");
                    return;
                }
            }

        }

        // Address is written into whichever address field belongs to the active branch; no
        // comparison is made.
        if (result.getAddress() != null) {
            String address = result.getAddress().toString();
            if (marriage_self == 1) {
                address2Et.setText(address);
            } else {
                addressEt.setText(address);
            }

        }

        if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_FRONT)) {
            try {
                // Luban leaves files of 300 KB or less uncompressed. Only the first output file is
                // used, since one path goes in.
                List<File> list = Luban.with(this)
                        .load(filePath)
                        .ignoreBy(300)
                        .get();
                Bitmap bitmap = BitmapFactory.decodeFile(list.get(0).getPath());
                String base64 = Base64Util.bitmapToBase641(bitmap);
                if (marriage_self == 0) {
                    // A new holder gets id 0, so confrimMarriage later marks its upload "I". An
                    // existing holder keeps its server id, so its new base64 goes out as "U".
                    if (idcardq == null) {
                        idcardq = new ImageData();
                        idcardq.setAttachmentId(0);
                        idcardq.setUrl("");
                        idcardq.setType("");
                        idcardq.setBase64(base64);
                    } else {
                        idcardq.setBase64(base64);
                    }
                    // Memory and disk caching are off, so the view shows the file as it is now
                    // rather than an earlier capture at the same path.
                    Glide.with(this).load(list.get(0).getPath())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(ivCardQ);
                } else {
                    if (idcardqn == null) {
                        idcardqn = new ImageData();
                        idcardqn.setAttachmentId(0);
                        idcardqn.setUrl("");
                        idcardqn.setType("");
                        idcardqn.setBase64(base64);
                    } else {
                        idcardqn.setBase64(base64);
                    }
                    Glide.with(this).load(list.get(0).getPath())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(ivCardQN);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            try {
                List<File> list = Luban.with(this)
                        .load(filePath)
                        .ignoreBy(300)
                        .get();
                Bitmap bitmap = BitmapFactory.decodeFile(list.get(0).getPath());
                String base64 = Base64Util.bitmapToBase641(bitmap);
                if (marriage_self == 0) {
                    if (idcardh == null) {
                        idcardh = new ImageData();
                        idcardh.setAttachmentId(0);
                        idcardh.setUrl("");
                        idcardh.setType("");
                        idcardh.setBase64(base64);
                    } else {
                        idcardh.setBase64(base64);
                    }
                    Glide.with(this).load(list.get(0).getPath())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(ivCardH);
                } else {
                    if (idcardhn == null) {
                        idcardhn = new ImageData();
                        idcardhn.setAttachmentId(0);
                        idcardhn.setUrl("");
                        idcardhn.setType("");
                        idcardhn.setBase64(base64);
                    } else {
                        idcardhn.setBase64(base64);
                    }
                    Glide.with(this).load(list.get(0).getPath())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(ivCardHN);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    @OnClick({R.id.confrim, R.id.top_back_layout, R.id.time_et, R.id.iv_card_q_ll, R.id.iv_card_h_ll, R.id.tv_ywpo, R.id.time2_et, R.id.iv_card_q_n_ll, R.id.iv_card_h_n_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.tv_ywpo:
                initdialog();
                break;
            case R.id.iv_card_q_ll:
            case R.id.iv_card_q_n_ll:
                // In read-only mode the card slots do nothing. The front slot sets cardType 1 and
                // imageType 0 before asking for camera and storage permission.
                if (!isEdit) {
                    return;
                }
                cardType = 1;
                imageType = 0;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                break;
            case R.id.iv_card_h_ll:
            case R.id.iv_card_h_n_ll:
                if (!isEdit) {
                    return;
                }
                // The back slot needs a front holder with a non-null URL first. Scanned holders
                // are created with URL "", so a freshly scanned front passes this check.
                if (marriage_self == 0) {
                    if (idcardq == null || idcardq.getUrl() == null) {
                        ToastUtil.showToast("请先上传正面");
                        return;
                    }
                } else {
                    if (idcardqn == null || idcardqn.getUrl() == null) {
                        ToastUtil.showToast("请先上传正面");
                        return;
                    }
                }
                cardType = 2;
                imageType = 0;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                break;
            case R.id.time_et:
                // The date picker opens on today's date.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(MarriageActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                String month = null;
                                String day = null;
                                // The month is 0-based, so 1 is added and single digits are
                                // zero-padded. Example: monthOfYear 2 and dayOfMonth 7 give "03"
                                // and "07".
                                if (monthOfYear + 1 < 10) {
                                    month = "0" + (monthOfYear + 1);
                                } else {
                                    month = (monthOfYear + 1) + "";
                                }
                                if (dayOfMonth < 10) {
                                    day = "0" + dayOfMonth;
                                } else {
                                    day = dayOfMonth + "";
                                }

                                // time is the text shown with "/" separators. allTime is the same
                                // date with no separators, as year, month and day, which is what
                                // DateUtil.dateCompare receives. A result of 1 is rejected with
                                // the not-after-today message.
                                String time = year + "/" + month + "/" + day;
                                String allTime = year + month + day;
                                if (DateUtil.dateCompare(allTime) == 1) {
                                    ToastUtil.showToast("登记日期不能大于今日");
                                } else {
                                    timeEt.setText(time);
                                }

                            }
                        }, calendar.get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.time2_et:
                // Same picker for the self-branch time field; only the target view differs.
                calendar = Calendar.getInstance();
                dialog = new DatePickerDialog(MarriageActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                String month = null;
                                String day = null;
                                if (monthOfYear + 1 < 10) {
                                    month = "0" + (monthOfYear + 1);
                                } else {
                                    month = (monthOfYear + 1) + "";
                                }
                                if (dayOfMonth < 10) {
                                    day = "0" + dayOfMonth;
                                } else {
                                    day = dayOfMonth + "";
                                }

                                String time = year + "/" + month + "/" + day;
                                String allTime = year + month + day;
                                if (DateUtil.dateCompare(allTime) == 1) {
                                    ToastUtil.showToast("登记日期不能大于今日");
                                } else {
                                    time2Et.setText(time);
                                }

                            }
                        }, calendar.get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.confrim:
                // ClickUtil.isFastClick drops repeated taps so only one submission thread starts.
                if (ClickUtil.isFastClick()) return;
                // tvYwpo still showing the placeholder text "请选择" means no status has been chosen.
                if (tvYwpo.getText().toString().equals("请选择")) {
                    ToastUtil.showToast("请选择婚姻信息");
                    return;
                }

                // ID-card images are required for every status except 0, 2 and 3. Each side needs
                // either a server URL or a scanned base64 string, checked in the active branch's
                // holders.
                if (status != 3 && status != 0 && status != 2) {
                    if (marriage_self == 0) {
                        if (idcardq == null) {
                            ToastUtil.showToast("请上传身份证正面");
                            return;
                        } else {
                            if ((idcardq.getUrl() == null || idcardq.getUrl().isEmpty()) && (idcardq.getBase64() == null || idcardq.getBase64().isEmpty())) {
                                ToastUtil.showToast("请上传身份证正面");
                                return;
                            }
                        }
                        if (idcardh == null) {
                            ToastUtil.showToast("请上传身份证反面");
                            return;
                        } else {
                            if ((idcardh.getUrl() == null || idcardh.getUrl().isEmpty()) && (idcardh.getBase64() == null || idcardh.getBase64().isEmpty())) {
                                ToastUtil.showToast("请上传身份证反面");
                                return;
                            }
                        }
                    } else {
                        if (idcardqn == null) {
                            ToastUtil.showToast("请上传身份证正面");
                            return;
                        } else {
                            if ((idcardqn.getUrl() == null || idcardqn.getUrl().isEmpty()) && (idcardqn.getBase64() == null || idcardqn.getBase64().isEmpty())) {
                                ToastUtil.showToast("请上传身份证正面");
                                return;
                            }
                        }
                        if (idcardhn == null) {
                            ToastUtil.showToast("请上传身份证反面");
                            return;
                        } else {
                            if ((idcardhn.getUrl() == null || idcardhn.getUrl().isEmpty()) && (idcardhn.getBase64() == null || idcardhn.getBase64().isEmpty())) {
                                ToastUtil.showToast("请上传身份证反面");
                                return;
                            }
                        }
                    }
                }

                // Only the self branch checks typed spouse data. For any non-zero status it needs
                // a name, a valid ID number and a time. Status 1 also needs an address.
                if (marriage_self == 1) {
                    if (status != 0) {
                        if (name2Et.getText().toString().trim().isEmpty()) {
                            ToastUtil.showToast("请填写配偶姓名");
                            return;
                        }
                        if (idcard2Et.getText().toString().trim().isEmpty()) {
                            ToastUtil.showToast("请填写配偶身份证号");
                            return;
                        }

                        if (!Validator.isRealIDCard(idcard2Et.getText().toString().trim())) {
                            ToastUtil.showToast(getString(R.string.input_idcard_error));
                            return;
                        }

                        if (time2Et.getText().toString().trim().isEmpty()) {
                            ToastUtil.showToast("请选择登记时间");
                            return;
                        }
                    }

                    if (status == 1) {
                        if (address2Et.getText().toString().trim().isEmpty()) {
                            ToastUtil.showToast("请填写户籍地址");
                            return;
                        }
                    }


                }

                // Certificates are required for any non-zero status, except the system branch with
                // status 1. The threshold is 2 because the grid's last item is the placeholder.
                // For example, one real image plus the placeholder gives size 2 and passes.
                if (status != 0) {
                    if (marriage_self != 0 || status != 1) {
                        if (marriage_self == 0) {
                            if (imageUrls.size() < 2) {
                                ToastUtil.showToast("请上传相对应的结婚证/离婚证/离婚协议书/离婚判决书/死亡证明");
                                return;
                            }
                        } else {
                            if (imageUrls2.size() < 2) {
                                ToastUtil.showToast("请上传相对应的结婚证/离婚证/离婚协议书/离婚判决书/死亡证明");
                                return;
                            }
                        }
                    }
                }


                // The progress dialog is shown here and dismissed by confrimMarriage on the
                // five-image limit, or by the submit callback.
                ProgressDialogUtils.showProgressDialog(MarriageActivity.this, null, R.string.loading_text);
                new Thread(() -> {
                    confrimMarriage();
                }).start();
                break;
        }
    }

    /**
     * Builds the submit request from the branch selected by marriage_self and sends it. Status 0
     * sends only ids, the self flag, the status and the issuing authority. Other statuses add
     * spouse data, the scanned card images and certificate changes.
     */
    private void confrimMarriage() {
        SubmitMarriageRequest request = new SubmitMarriageRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setMarriage_Self(marriage_self);
        request.setMarriage_Status(status);

        // Validity data is sent only for status 1. With the long-term flag "1" only that flag goes
        // out; otherwise it is "0" together with the sign and expiry dates.
        if (status == 1) {

            if (marriage_self == 0) {
                if (originExpireTime != null) {
                    if (originIsLong.equals("1")) {
                        request.setEffectDataIsLong("1");
                    } else {
                        request.setEffectDataIsLong("0");
                        request.setEffectDataBegin(originSignDate);
                        request.setEffectDataEnd(originExpireTime);
                    }
                }
            } else {
                if (expireTime != null) {

                    if (isLong.equals("1")) {
                        request.setEffectDataIsLong("1");
                    } else {
                        request.setEffectDataIsLong("0");
                        request.setEffectDataBegin(signDate);
                        request.setEffectDataEnd(expireTime);
                    }
                }
            }

        }

        // The issuing authority is sent for every status, from the active branch's field.
        if (marriage_self == 0) {
            if (originAuthority != null) {
                request.setSignDepName(originAuthority);
            }
        } else {
            if (authority != null) {
                request.setSignDepName(authority);
            }
        }
        if (status != 0) {
            // For status 1, the system branch sends the server spouse values with the typed
            // address. Every other case sends what is in the active branch's visible fields.
            if (status == 1) {
                if (marriage_self == 0) {
                    //系统获取
                    request.setSpouseIdCard(originIdcard);
                    request.setSpouseName(originName);
                    request.setRegisterTime(originTime);
                    request.setAddress(addressEt.getText().toString().trim());
                } else {
                    request.setSpouseIdCard(idcard2Et.getText().toString().trim());
                    request.setSpouseName(name2Et.getText().toString().trim());
                    request.setRegisterTime(time2Et.getText().toString().trim());
                    request.setAddress(address2Et.getText().toString().trim());
                }

            } else {
                if (marriage_self == 0) {
                    request.setSpouseIdCard(idcardEt.getText().toString().trim());
                    request.setSpouseName(nameEt.getText().toString().trim());
                    request.setRegisterTime(timeEt.getText().toString().trim());
                    request.setAddress(addressEt.getText().toString().trim());
                } else {
                    request.setSpouseIdCard(idcard2Et.getText().toString().trim());
                    request.setSpouseName(name2Et.getText().toString().trim());
                    request.setRegisterTime(time2Et.getText().toString().trim());
                    request.setAddress(address2Et.getText().toString().trim());
                }
            }

            // Only holders that carry base64 data become entries; server-only images are left out.
            // The operation is "I" for id 0 and "U" otherwise, and the id is sent as its string
            // form. Example: a new front scan gives cardType 0, "I" and "0".
            List<SubmitMarriageRequest.SAttachmentBean> sAttachment = new ArrayList<>();

            // Statuses 2 and 3 send no card list at all.
            if (status != 3 && status != 2) {
                if (marriage_self == 0) {
                    if (idcardq.getBase64() != null && !idcardq.getBase64().isEmpty()) {
                        SubmitMarriageRequest.SAttachmentBean bean = new SubmitMarriageRequest.SAttachmentBean();
                        bean.setBase64(idcardq.getBase64());
                        bean.setCardType(0);
                        if (idcardq.getAttachmentId() == 0) {
                            bean.setOperType("I");
                        } else {
                            bean.setOperType("U");
                        }
                        bean.setOperID(String.valueOf(idcardq.getAttachmentId()));
                        sAttachment.add(bean);
                    }

                    if (idcardh.getBase64() != null && !idcardh.getBase64().isEmpty()) {
                        SubmitMarriageRequest.SAttachmentBean bean = new SubmitMarriageRequest.SAttachmentBean();
                        bean.setBase64(idcardh.getBase64());
                        bean.setCardType(1);
                        if (idcardh.getAttachmentId() == 0) {
                            bean.setOperType("I");
                        } else {
                            bean.setOperType("U");
                        }
                        bean.setOperID(String.valueOf(idcardh.getAttachmentId()));
                        sAttachment.add(bean);
                    }
                } else {
                    if (idcardqn.getBase64() != null && !idcardqn.getBase64().isEmpty()) {
                        SubmitMarriageRequest.SAttachmentBean bean = new SubmitMarriageRequest.SAttachmentBean();
                        bean.setBase64(idcardqn.getBase64());
                        bean.setCardType(0);
                        if (idcardqn.getAttachmentId() == 0) {
                            bean.setOperType("I");
                        } else {
                            bean.setOperType("U");
                        }
                        bean.setOperID(String.valueOf(idcardqn.getAttachmentId()));
                        sAttachment.add(bean);
                    }

                    if (idcardhn.getBase64() != null && !idcardhn.getBase64().isEmpty()) {
                        SubmitMarriageRequest.SAttachmentBean bean = new SubmitMarriageRequest.SAttachmentBean();
                        bean.setBase64(idcardhn.getBase64());
                        bean.setCardType(1);
                        if (idcardhn.getAttachmentId() == 0) {
                            bean.setOperType("I");
                        } else {
                            bean.setOperType("U");
                        }
                        bean.setOperID(String.valueOf(idcardhn.getAttachmentId()));
                        sAttachment.add(bean);
                    }
                }
                request.setSAttachment(sAttachment);
            }

            // More than five pending new images stops the submission and dismisses the progress
            // dialog.
            if (marriage_self == 0) {
                if (base64List.size() > 5) {
                    ToastUtil.showToast("您最多一次能上传五张照片");
                    ProgressDialogUtils.dismissProgressDialog();
                    return;
                }
            } else {
                if (base64List2.size() > 5) {
                    ToastUtil.showToast("您最多一次能上传五张照片");
                    ProgressDialogUtils.dismissProgressDialog();
                    return;
                }
            }

            // The certificate list is skipped only for the system branch with status 1. Otherwise
            // each pending image becomes an "I" entry with an empty id, followed by one "D" entry
            // for each removed server id.
            if (marriage_self != 0 || status != 1) {
                if (marriage_self == 0) {
                    List<SubmitMarriageRequest.MAttachmentBean> mAttachment = new ArrayList<>();
                    for (int i = 0; i < base64List.size(); i++) {
                        SubmitMarriageRequest.MAttachmentBean bean = new SubmitMarriageRequest.MAttachmentBean();
                        bean.setBase64(base64List.get(i).getBase64());
                        bean.setOperID("");
                        bean.setOperType("I");
                        mAttachment.add(bean);
                    }
                    for (int i = 0; i < delImageList.size(); i++) {
                        SubmitMarriageRequest.MAttachmentBean bean = new SubmitMarriageRequest.MAttachmentBean();
                        bean.setBase64("");
                        bean.setOperID(String.valueOf(delImageList.get(i)));
                        bean.setOperType("D");
                        mAttachment.add(bean);
                    }
                    request.setMAttachment(mAttachment);
                } else {
                    List<SubmitMarriageRequest.MAttachmentBean> mAttachment = new ArrayList<>();
                    for (int i = 0; i < base64List2.size(); i++) {
                        SubmitMarriageRequest.MAttachmentBean bean = new SubmitMarriageRequest.MAttachmentBean();
                        bean.setBase64(base64List2.get(i).getBase64());
                        bean.setOperID("");
                        bean.setOperType("I");
                        mAttachment.add(bean);
                    }
                    for (int i = 0; i < delImageList2.size(); i++) {
                        SubmitMarriageRequest.MAttachmentBean bean = new SubmitMarriageRequest.MAttachmentBean();
                        bean.setBase64("");
                        bean.setOperID(String.valueOf(delImageList2.get(i)));
                        bean.setOperType("D");
                        mAttachment.add(bean);
                    }
                    request.setMAttachment(mAttachment);
                }
            }


        }
        // Sent without its own dialog, since the progress dialog is already showing. On success
        // the screen broadcasts refresh_menu_fill and closes. On failure it only dismisses the
        // progress dialog.
        RentalHttpUtil.submitMarriage(request, new BaseSubscriber<SubmitMarriageResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitMarriageResponse data, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                Intent intent = new Intent("refresh_menu_fill");
                LocalBroadcastManager.getInstance(MarriageActivity.this).sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailed(SubmitMarriageResponse data, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Builds the status picker. The first option is listed only when the loaded status is 0. The
     * picker opens from tvYwpo, which only the self radio branch enables.
     */
    private void initdialog() {
        List<String> dateList = new ArrayList<>();
        if (originStatus == 0) {
            dateList.add("未婚");
        }
        dateList.add("已婚");
        dateList.add("离异");
        dateList.add("丧偶");
        SelectDialog positionDialog = new SelectDialog(this, dateList);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String str) {
                // The chosen text is turned into a number by MarriageType.getStepNum and becomes
                // the new status. It also sets the label and panel visibility. Except for status
                // 3, it shows the "N" card slots used by the self branch.
                status = MarriageType.getStepNum(str);
                if (status == 0) {
                    informLl.setVisibility(View.GONE);
                } else {
                    informLl.setVisibility(View.VISIBLE);
                }
                if (status == 2) {
                    idcardLl.setVisibility(View.GONE);
                    nameHintTv.setText("(前)配偶姓名");
                    idcardHintTv.setText("(前)配偶\n身份证号");
                } else {
                    idcardLl.setVisibility(View.VISIBLE);
                    nameHintTv.setText("配偶姓名");
                    idcardHintTv.setText("配偶身份证号");
                }
                if (status == 3) {
                    ivCardQLl.setVisibility(View.GONE);
                    ivCardHLl.setVisibility(View.GONE);
                    ivCardHNLl.setVisibility(View.GONE);
                    ivCardQNLl.setVisibility(View.GONE);
                    idcardHint.setVisibility(View.GONE);
                    timeHintTv.setText("离世时间");
                } else {
                    ivCardQLl.setVisibility(View.GONE);
                    ivCardHLl.setVisibility(View.GONE);
                    ivCardHNLl.setVisibility(View.VISIBLE);
                    ivCardQNLl.setVisibility(View.VISIBLE);
                    idcardHint.setVisibility(View.VISIBLE);
                    timeHintTv.setText("登记时间");
                }
                tvYwpo.setText(str);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a non-null data intent starts a scan. The side comes
        // from the content type the camera returns. The image is read from the same save-file path
        // the camera was given.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }
        }

        // Picked images are compressed together. Each output file yields a base64 upload entry and
        // a grid item with id 0. On an IOException neither list is changed and the user is told to
        // pick again.
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                try {
                    List<File> list = Luban.with(this)
                            .load(images)
                            .ignoreBy(300)
                            .get();
                    if (marriage_self == 0) {
                        for (int i = 0; i < list.size(); i++) {
                            Bitmap bitmap = BitmapFactory.decodeFile(list.get(i).getPath());
                            ImageData data1 = new ImageData();
                            data1.setBase64(Base64Util.bitmapToBase641(bitmap));
                            data1.setPath(list.get(i).getPath());
                            base64List.add(data1);
                        }

                        // The placeholder is removed before the new items are appended and then
                        // added back. Example: [A, default] with two picks becomes [A, p1, p2,
                        // default].
                        imageUrls.remove(imageUrls.size() - 1);

                        for (int i = 0; i < list.size(); i++) {
                            ImageData data1 = new ImageData();
                            data1.setPath(list.get(i).getPath());
                            data1.setUrl("");
                            data1.setType("");
                            data1.setAttachmentId(0);
                            imageUrls.add(data1);
                        }

                        imageUrls.add(new ImageData(0, "", "default"));
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            Bitmap bitmap = BitmapFactory.decodeFile(list.get(i).getPath());
                            ImageData data1 = new ImageData();
                            data1.setBase64(Base64Util.bitmapToBase641(bitmap));
                            data1.setPath(list.get(i).getPath());
                            base64List2.add(data1);
                        }

                        // Same placeholder handling for the self-branch grid.
                        imageUrls2.remove(imageUrls2.size() - 1);

                        for (int i = 0; i < list.size(); i++) {
                            ImageData data1 = new ImageData();
                            data1.setPath(list.get(i).getPath());
                            data1.setUrl("");
                            data1.setType("");
                            data1.setAttachmentId(0);
                            imageUrls2.add(data1);
                        }

                        imageUrls2.add(new ImageData(0, "", "default"));
                        imageAdapter2.notifyDataSetChanged();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片处理失败，请重新选择");
                }
            }


        }
    }

    /**
     * 身份证扫描
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        // The photo is recognised for the given side with direction detection on. The same file
        // path is passed to getIDCardData, which compresses that photo for upload.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result is ignored, and nothing is stored or shown.
                if (result != null) {
                    getIDCardData(idCardSide, filePath, result);
                }
            }

            @Override
            public void onError(OCRError error) {
                // One specific error code shows a retry-later network message, and every other
                // code shows a generic recognition error. Both are logged with the error message.
                if (error.getErrorCode() == 283504) {
                    Toast.makeText(MarriageActivity.this, "网络异常请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MarriageActivity.this, " 识别出错", Toast.LENGTH_SHORT).show();
                }
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }

}
