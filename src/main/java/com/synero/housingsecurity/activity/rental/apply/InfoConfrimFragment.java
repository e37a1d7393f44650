/*
 * Shows a read-only confirmation page for one rental housing application, identified by a file id
 * passed in through newInstance. When the view is built, two requests run in parallel. One loads
 * the form data (base info, emergency contact, disabled members, guarantors) and fills text
 * sections and lists. The other loads attachments grouped by file-type code, sorts them into
 * per-section image lists and shows each non-empty one as a tappable grid. The shared flags isInfo
 * and isImage let whichever response arrives last close the loading dialog. Submitting runs a
 * fixed chain: confirm dialog, face check, activity result, qualification request, then the submit
 * request, which finishes the activity on success.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.adapter.ImageAdapter;
import com.synero.housingsecurity.adapter.rental.DisabilityInfoAdapter;
import com.synero.housingsecurity.adapter.rental.GuaranteeInfoAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.dictionary.FileType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyQualifyRequest;
import com.synero.housingsecurity.request.FaceRecognitionRequest;
import com.synero.housingsecurity.request.GetImageDataRequest;
import com.synero.housingsecurity.request.GetSubmitInformRequest;
import com.synero.housingsecurity.request.SubmitInformRequest;
import com.synero.housingsecurity.response.ApplyQualifyResponse;
import com.synero.housingsecurity.response.FaceRecognitionResponse;
import com.synero.housingsecurity.response.GetImageDataResponse;
import com.synero.housingsecurity.response.GetSubmitInformResponse;
import com.synero.housingsecurity.response.SubmitInformResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Create instances through newInstance so that onCreate finds the file id in the arguments.
 * Without it, fileId stays null and the two load requests and the final submit all carry a null
 * file id.
 */
public class InfoConfrimFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance, which writes it, and onCreate, which reads it back.
     */
    private static final String FILE_ID = "FILE_ID";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    /**
     * Set once in onCreate. It is read by getInfoRequest, GetImageData and confirmRequest, so all
     * three requests refer to the same application file.
     */
    private String fileId;
    /**
     * Passed to FaceUtil.initFace when the user confirms submission, and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    /**
     * Derived from the request code: 1003 + 1000 = 2003. onActivityResult needs both this result
     * code and 1003 before it looks at the returned data, so a face screen that ends with any
     * other result code is ignored.
     */
    public static final int RESULT_CODE_FACE_CHECK2 = REQUEST_CODE_FACE_CHECK2 + 1000;


    // 基本信息
    @BindView(R.id.basic_info_ll)
    LinearLayout basicInfoLl;
    @BindView(R.id.apply_name_tv)
    TextView applyNameTv;
    @BindView(R.id.subsidy_num_tv)
    TextView subsidyNumTv;
    @BindView(R.id.subsidy_type_tv)
    TextView subsidyTypeTv;
    @BindView(R.id.apply_type_tv)
    TextView applyTypeTv;
    @BindView(R.id.family_type_tv)
    TextView familyTypeTv;
    @BindView(R.id.is_farmer_tv)
    TextView isFarmerTv;
    @BindView(R.id.guarantee_type_tv)
    TextView guaranteeTypeTv;
    @BindView(R.id.apply_address_tv)
    TextView applyAddressTv;

    //紧急联系人
    @BindView(R.id.emergency_contact_ll)
    LinearLayout emergencyContactLl;
    @BindView(R.id.emergency_contact_tv)
    TextView emergencyContactTv;
    @BindView(R.id.contact_number_tv)
    TextView contactNumberTv;
    @BindView(R.id.apply_relate_tv)
    TextView applyRelateTv;

    //残疾人
    @BindView(R.id.disability_info_ll)
    LinearLayout disabilityInfoLl;
    @BindView(R.id.disability_info_rv)
    RecyclerView disabilityInfoRv;
    /**
     * Built only inside the form-data success callback, and only when the response carries a
     * non-empty disability list.
     */
    private DisabilityInfoAdapter disabilityInfoAdapter;
    /**
     * Holds the same list object the response returned; the adapter is given this reference rather
     * than a copy made here.
     */
    private List<GetSubmitInformResponse.DisabilityInfoBean> disabilityInfo;

    //担保人
    @BindView(R.id.guarantee_info_ll)
    LinearLayout guaranteeInfoLl;
    @BindView(R.id.guarantee_info_rv)
    RecyclerView guaranteeInfoRv;
    private GuaranteeInfoAdapter guaranteeInfoAdapter;
    /**
     * Same handling as disabilityInfo: assigned from the response only when it is non-null and
     * non-empty.
     */
    private List<GetSubmitInformResponse.GuarPersonInfoBean> guarPersonInfo;

    //资金证明
    @BindView(R.id.fund_ll)
    LinearLayout fundLl;
    @BindView(R.id.fund_rv)
    RecyclerView fundRv;
    // 照片列表
    private List<GetImageDataResponse.DataSourceBean> dataSource;
    /**
     * Scratch reference reused by the sorting loop in GetImageData. It points at the attachment
     * list of the data-source entry currently being processed.
     */
    private List<GetImageDataResponse.DataSourceBean.AttachmentBean> fileList;
    /**
     * These lists are field-initialised once per fragment instance and are only ever appended to
     * in GetImageData. onDestroyView empties them so that a rebuilt view, which reloads from
     * initView, does not show every image twice.
     */
    private ArrayList<ImageData> imageUrlsFund = new ArrayList();

    //优抚、军人证明
    @BindView(R.id.special_care_ll)
    LinearLayout specialCareLl;
    @BindView(R.id.special_care_rv)
    RecyclerView specialCareRv;
    // 照片列表
    private ArrayList<ImageData> imageUrlsSpecial = new ArrayList();

    //残疾证
    @BindView(R.id.disability_card_ll)
    LinearLayout disabilityCardLl;
    @BindView(R.id.disability_card_rv)
    RecyclerView disabilityCardRv;
    // 照片列表
    private ArrayList<ImageData> imageUrlsDisability = new ArrayList();

    // 真实意思表示公证
    @BindView(R.id.authentic_act_ll)
    LinearLayout authenticActLl;
    @BindView(R.id.authentic_act_rv)
    RecyclerView authenticActRv;
    // 照片列表
    private ArrayList<ImageData> imageUrlsAct = new ArrayList();

    // 支持承诺函
    @BindView(R.id.support_ll)
    LinearLayout supportLl;
    @BindView(R.id.support_rv)
    RecyclerView supportRv;
    // 照片列表
    private ArrayList<ImageData> imageUrlsSupport = new ArrayList();

    // 劳动模范证明
    @BindView(R.id.model_worker_ll)
    LinearLayout modelWorkerLl;
    @BindView(R.id.model_worker_rv)
    RecyclerView modelWorkerRv;
    // 照片列表
    private ArrayList<ImageData> imageUrlsWorker = new ArrayList();

    // 见义勇为证明
    @BindView(R.id.brave_ll)
    LinearLayout braveLl;
    @BindView(R.id.brave_rv)
    RecyclerView braveRv;
    // 照片列表
    private ArrayList<ImageData> imageUrlsBrave = new ArrayList();

    //消防证明
    @BindView(R.id.fire_control_ll)
    LinearLayout fireControlLl;
    @BindView(R.id.fire_control_rv)
    RecyclerView fireControlRv;
    // 照片列表
    private ArrayList<ImageData> imageUrlsFire = new ArrayList();

    //高龄老人所持有子女承诺函
    @BindView(R.id.promiss_letter_ll)
    LinearLayout promissLetterLl;
    @BindView(R.id.promiss_letter_rv)
    RecyclerView promissLetterRv;
    // 照片列表
    private ArrayList<ImageData> imageUrlsPromiss = new ArrayList();


    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;
    /**
     * Completion flag for the form-data request. Reset in initView and set by every callback of
     * that request, whatever the outcome.
     */
    private boolean isInfo;
    /**
     * Completion flag for the attachment request, handled the same way as isInfo.
     */
    private boolean isImage;
    /**
     * The only path shown that stores the file id. It puts param1 in the argument bundle under
     * FILE_ID so it survives fragment re-creation.
     */
    public static InfoConfrimFragment newInstance(String param1) {
        InfoConfrimFragment fragment = new InfoConfrimFragment();
        Bundle args = new Bundle();
        args.putString(FILE_ID, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, fileId keeps its default null and loading still proceeds.
        if (getArguments() != null) {
            fileId = getArguments().getString(FILE_ID);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_confrim;
    }

    /**
     * Left empty; all loading starts from initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * No reload on reconnect; the page keeps whatever was loaded earlier.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Starts the page load. It resets both flags, shows one loading dialog, then fires the two
     * requests without waiting on either. Their callbacks can run in any order, and isOver closes
     * the dialog only after both have reported.
     */
    @Override
    protected void initView() {
        // Reset before the requests go out so that isOver cannot see a stale true from an earlier
        // load of a recreated view.
        isInfo = false;
        isImage = false;
        ProgressDialogUtils.showProgressDialog(mContext, null, R.string.loading_text);
        // Both requests are issued back to back. Neither depends on the other's result; they share
        // only the loading dialog, through the flags.
        getInfoRequest();
        GetImageData();
    }

    /**
     * Loads the submitted form data for fileId and the stored user id, then reveals and fills each
     * section whose block is present. The subscriber uses DialogType.NoDialog because initView
     * already shows the loading dialog.
     */
    private void getInfoRequest() {
        GetSubmitInformRequest request = new GetSubmitInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getSubmitInform(request, new BaseSubscriber<GetSubmitInformResponse>(mContext, DialogType.NoDialog) {
            @Override
            public void onSuccess(GetSubmitInformResponse getSubmitInformResponse, HttpResultCode resultCode) {
                // Flagged before the views are filled. Success, failure and error each set isInfo
                // and call isOver, so this request can never be the one that leaves the dialog
                // open.
                isInfo = true;
                isOver();
                //基本信息
                if (getSubmitInformResponse.getBaseInfo() != null) {
                    basicInfoLl.setVisibility(View.VISIBLE);
                    applyNameTv.setText(getSubmitInformResponse.getBaseInfo().getApplyPersonName());
                    subsidyNumTv.setText(getSubmitInformResponse.getBaseInfo().getBT_REGISTER_NUM());
                    subsidyTypeTv.setText(getSubmitInformResponse.getBaseInfo().getBT_Type_Name());
                    applyTypeTv.setText(getSubmitInformResponse.getBaseInfo().getApplyType());
                    familyTypeTv.setText(getSubmitInformResponse.getBaseInfo().getHouseType());
                    isFarmerTv.setText(getSubmitInformResponse.getBaseInfo().getIsCityFarmer());
                    guaranteeTypeTv.setText(getSubmitInformResponse.getBaseInfo().getGuarType());
                    applyAddressTv.setText(getSubmitInformResponse.getBaseInfo().getAddress());
                }

                //紧急联系人
                if (getSubmitInformResponse.getContactInfo() != null) {
                    emergencyContactLl.setVisibility(View.VISIBLE);
                    emergencyContactTv.setText(getSubmitInformResponse.getContactInfo().getContactName());
                    contactNumberTv.setText(getSubmitInformResponse.getContactInfo().getContactMobile());
                    applyRelateTv.setText(getSubmitInformResponse.getContactInfo().getContactRelation());
                }

                //残疾人
                if (getSubmitInformResponse.getDisabilityInfo() != null && getSubmitInformResponse.getDisabilityInfo().size() > 0) {
                    disabilityInfoLl.setVisibility(View.VISIBLE);
                    disabilityInfo = getSubmitInformResponse.getDisabilityInfo();
                    // Vertical list with a drawable divider between rows. The decoration is added
                    // once per successful response.
                    disabilityInfoRv.setLayoutManager(new LinearLayoutManager(mContext));
                    MyItemDecoration myItemDecoration1 = new MyItemDecoration(mContext, LinearLayoutManager.VERTICAL);
                    myItemDecoration1.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                    disabilityInfoRv.addItemDecoration(myItemDecoration1);
                    disabilityInfoAdapter = new DisabilityInfoAdapter(mContext);
                    disabilityInfoAdapter.setList(disabilityInfo);
                    disabilityInfoRv.setAdapter(disabilityInfoAdapter);
                }

                //担保人
                if (getSubmitInformResponse.getGuarPersonInfo() != null && getSubmitInformResponse.getGuarPersonInfo().size() > 0) {
                    guaranteeInfoLl.setVisibility(View.VISIBLE);
                    guarPersonInfo = getSubmitInformResponse.getGuarPersonInfo();
                    guaranteeInfoRv.setLayoutManager(new LinearLayoutManager(mContext));
                    MyItemDecoration myItemDecoration2 = new MyItemDecoration(mContext, LinearLayoutManager.VERTICAL);
                    myItemDecoration2.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                    guaranteeInfoRv.addItemDecoration(myItemDecoration2);
                    guaranteeInfoAdapter = new GuaranteeInfoAdapter(mContext);
                    guaranteeInfoAdapter.setList(guarPersonInfo);
                    guaranteeInfoRv.setAdapter(guaranteeInfoAdapter);
                }
            }

            @Override
            public void onFailed(GetSubmitInformResponse getSubmitInformResponse, HttpResultCode resultCode) {
                isInfo = true;
                isOver();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so BaseSubscriber's own error handling still happens
                // before the flag is set.
                super.onError(e);
                isInfo = true;
                isOver();
            }
        });
    }

    /**
     * Loads every attachment for fileId and sorts each group into the image list of its section by
     * file-type code. It reveals each section that has a group, then calls initPhoto to build the
     * grids.
     */
    private void GetImageData() {
        GetImageDataRequest request = new GetImageDataRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getImageData(request, new BaseSubscriber<GetImageDataResponse>(mContext, DialogType.NoDialog) {
            @Override
            public void onSuccess(GetImageDataResponse getImageDataResponse, HttpResultCode resultCode) {
                isImage = true;
                isOver();
                // The null check comes before getDataSource(), so a null response skips straight
                // to initPhoto with every list empty.
                if (getImageDataResponse != null && getImageDataResponse.getDataSource().size() != 0) {
                    dataSource = getImageDataResponse.getDataSource();
                    for (int i = 0; i < dataSource.size(); i++) {
                        // Each entry replaces fileList, so the inner loops below always read the
                        // attachments of entry i only.
                        fileList = dataSource.get(i).getAttachment();
                        // FileType.getByValue maps the server's type code to an enum constant, and
                        // the switch picks the target list and section. Two groups with the same
                        // code both append to one list.
                        switch (FileType.getByValue(dataSource.get(i).getFileTypeCode())) {
                            case FUND_CERT:
                                fundLl.setVisibility(View.VISIBLE);
                                // Each attachment becomes an ImageData carrying its id and url, an
                                // empty type string, and del set to true. Example: a FUND_CERT
                                // group with three attachments adds three entries to imageUrlsFund
                                // in server order.
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsFund.add(imageData);
                                }
                                break;
                            // Falls through on purpose: both codes fill the special-care section.
                            case SPECIAL_CARE:
                            case MILITARY:
                                specialCareLl.setVisibility(View.VISIBLE);
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsSpecial.add(imageData);
                                }
                                break;
                            case DISABILITY_CARD:
                                disabilityCardLl.setVisibility(View.VISIBLE);
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsDisability.add(imageData);
                                }
                                break;
                            case NOTARIZATION:
                                authenticActLl.setVisibility(View.VISIBLE);
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsAct.add(imageData);
                                }
                                break;
                            case SUPPORT:
                                supportLl.setVisibility(View.VISIBLE);
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsSupport.add(imageData);
                                }
                                break;
                            case MODEL_WORKER:
                                modelWorkerLl.setVisibility(View.VISIBLE);
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsWorker.add(imageData);
                                }
                                break;
                            case BRAVE:
                                braveLl.setVisibility(View.VISIBLE);
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsBrave.add(imageData);
                                }
                                break;
                            case PROMISS_LETTER:
                                promissLetterLl.setVisibility(View.VISIBLE);
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsPromiss.add(imageData);
                                }
                                break;
                            case FIRE_CONTROL:
                                fireControlLl.setVisibility(View.VISIBLE);
                                for (int j = 0; j < fileList.size(); j++) {
                                    ImageData imageData = new ImageData();
                                    imageData.setAttachmentId(fileList.get(j).getAttachmentId());
                                    imageData.setUrl(fileList.get(j).getUrl());
                                    imageData.setType("");
                                    imageData.setDel(true);
                                    imageUrlsFire.add(imageData);
                                }
                                break;
                            // Codes with no case here add nothing and reveal no section.
                            default:
                                break;
                        }
                    }
                }
                // Called even when the response held no groups. In that case every list is empty
                // and initPhoto sets up no grid.
                initPhoto();

            }

            @Override
            public void onFailed(GetImageDataResponse getImageDataResponse, HttpResultCode resultCode) {
                isImage = true;
                isOver();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isImage = true;
                isOver();
            }
        });

    }

    /**
     * Builds one grid for each non-empty image list. A four-column GridLayoutManager is used with
     * an ImageAdapter over that very list, plus a listener that opens the tapped image. With six
     * fund images, for example, the grid shows two rows: four images, then two. Empty lists leave
     * their RecyclerView without an adapter.
     */
    private void initPhoto() {
        //照片展示时，接收imageUrlsFund数据
        if (imageUrlsFund.size() > 0) {
            fundRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsFund);
            fundRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    // position indexes the same list the adapter was built from, so the url always
                    // matches the tapped cell. BrowserImageActivity receives it under the "url"
                    // extra.
                    intent.putExtra("url", imageUrlsFund.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                // Delete taps do nothing on this page, so the image lists never shrink while it is
                // shown.
                @Override
                public void onDelClick(int position) {

                }
            });
        }
        //照片展示时，接收imageUrlsSpecial数据
        if (imageUrlsSpecial.size() > 0) {
            specialCareRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsSpecial);
            specialCareRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrlsSpecial.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int position) {

                }
            });
        }
        //照片展示时，接收imageUrlsDisability数据
        if (imageUrlsDisability.size() > 0) {
            disabilityCardRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsDisability);
            disabilityCardRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrlsDisability.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int position) {

                }
            });
        }
        //照片展示时，接收imageUrlsAct数据
        if (imageUrlsAct.size() > 0) {
            authenticActRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsAct);
            authenticActRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrlsAct.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int position) {

                }
            });
        }
        //照片展示时，接收imageUrlsSupport数据
        if (imageUrlsSupport.size() > 0) {
            supportRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsSupport);
            supportRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrlsSupport.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int position) {

                }
            });
        }
        //照片展示时，接收imageUrlsWorker数据
        if (imageUrlsWorker.size() > 0) {
            modelWorkerRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsWorker);
            modelWorkerRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrlsWorker.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int position) {

                }
            });
        }
        //照片展示时，接收imageUrlsBrave数据
        if (imageUrlsBrave.size() > 0) {
            braveRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsBrave);
            braveRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrlsBrave.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int position) {

                }
            });
        }
        //照片展示时，接收imageUrlsFire数据
        if (imageUrlsFire.size() > 0) {
            fireControlRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsFire);
            fireControlRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrlsFire.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int position) {

                }
            });
        }
        //照片展示时，接收imageUrlsPromiss数据
        if (imageUrlsPromiss.size() > 0) {
            promissLetterRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter adapter = new ImageAdapter(mContext, imageUrlsPromiss);
            promissLetterRv.setAdapter(adapter);
            adapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrlsPromiss.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int position) {

                }
            });
        }

    }


    /**
     * Handles the three buttons bound by ButterKnife: previous step, submit and leave.
     */
    @OnClick({R.id.bt_up, R.id.top_back_layout, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_up:
                ((RentalApplyActivity) mContext).back();
                break;
            case R.id.bt_down:
                // Submission first asks for confirmation. Only the confirm callback starts the
                // face check, with the hosting activity and the two codes that onActivityResult
                // checks for.
                BaseDialog baseDialog1 = new BaseDialog(mContext, "提示", "您确认要提交？", true, true);
                baseDialog1.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        FaceUtil.getInstance().initFace(getActivity(), REQUEST_CODE_FACE_CHECK2, RESULT_CODE_FACE_CHECK2);
                    }
                });
                break;
            case R.id.top_back_layout:
                // Leaving also asks first. Confirming finishes the whole activity without sending
                // anything.
                BaseDialog baseDialog = new BaseDialog(mContext, "提示", "您确定要退出吗？", true, true);
                baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        getActivity().finish();
                    }
                });
                break;
        }
    }


    /**
     * Continues the submit chain. It needs the matching request and result codes, non-null data
     * and an "isSuccess" extra of true. Any other outcome does nothing, and the user stays on the
     * page and can press submit again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            if (data != null) {
                if (data.getBooleanExtra("isSuccess", false)) {
                    requestQualify();
                }
            }
        }
    }

    /**
     * Sends a base64 image with the user id for face recognition. Success moves on to the same
     * qualification step as the activity-result path; failure is left unhandled. It uses a
     * subscriber with DialogType.HaveDialog rather than the shared loading dialog.
     */
    private void requestFace(String imageBase64) {
        FaceRecognitionRequest request = new FaceRecognitionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setImageBase64(imageBase64);
        HttpUtil.faceRecognition(request, new BaseSubscriber<FaceRecognitionResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {
                requestQualify();
            }

            @Override
            public void onFailed(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * The image lists are fields, so they outlive the view, while initView refills them each time
     * the view is rebuilt. Clearing them and hiding the photo sections ensures a new load shows
     * only its own images. The text and list sections are not reset here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imageUrlsFund.clear();
        imageUrlsSpecial.clear();
        imageUrlsDisability.clear();
        imageUrlsAct.clear();
        imageUrlsSupport.clear();
        imageUrlsWorker.clear();
        imageUrlsBrave.clear();
        imageUrlsFire.clear();
        imageUrlsPromiss.clear();

        fundLl.setVisibility(View.GONE);
        specialCareLl.setVisibility(View.GONE);
        disabilityCardLl.setVisibility(View.GONE);
        authenticActLl.setVisibility(View.GONE);
        supportLl.setVisibility(View.GONE);
        modelWorkerLl.setVisibility(View.GONE);
        braveLl.setVisibility(View.GONE);
        fireControlLl.setVisibility(View.GONE);
        promissLetterLl.setVisibility(View.GONE);
    }

    /**
     * First network step of submission. It shows the loading dialog and checks the user's
     * qualification. Success hands over to confirmRequest with the dialog still showing; failure
     * closes the dialog and stops.
     */
    private void requestQualify() {
        ProgressDialogUtils.showProgressDialog(mContext, null, R.string.loading_text);
        ApplyQualifyRequest request = new ApplyQualifyRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.applyQualify(request, new BaseSubscriber<ApplyQualifyResponse>(mContext, DialogType.NoDialog) {
            @Override
            public void onSuccess(ApplyQualifyResponse applyQualifyResponse, HttpResultCode resultCode) {
                // The dialog is left open on purpose; confirmRequest dismisses it when the submit
                // request ends.
                confirmRequest();
            }

            @Override
            public void onFailed(ApplyQualifyResponse applyQualifyResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Final step: submits fileId for the current user. Success closes the dialog, shows a success
     * toast and finishes the activity. Failure only closes the dialog, leaving the user on this
     * page.
     */
    private void confirmRequest() {
        SubmitInformRequest request = new SubmitInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.submitInform(request, new BaseSubscriber<SubmitInformResponse>(mContext, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitInformResponse submitInformResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("申请成功");
                getActivity().finish();
            }

            @Override
            public void onFailed(SubmitInformResponse submitInformResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Dismisses the loading dialog that initView shows, but only once both the form-data request
     * and the image request have finished. Whichever callback arrives second closes it, so the
     * two requests may finish in either order.
     */
    private void isOver(){
      // Example: if the image response arrives first, isImage is true and isInfo false, so nothing
      // happens. When the form response follows, both flags are true and the dialog closes. The
      // submit chain does not use this method; it dismisses its own dialog directly.
      if(isInfo&&isImage){
          ProgressDialogUtils.dismissProgressDialog();
      }
    }
}
