/*
 * Hosts the multi-page rental application as a wizard of fragments shown one at a time in
 * R.id.container. initData reads the file, batch and registration ids and the starting page from
 * the intent. It also registers a local broadcast receiver that lets other screens ask list
 * fragments to reload, then shows the starting page. Moving forward goes through chageFragment,
 * which asks the server for the next page number and apply type code and lets judgePage show that
 * page; back pops the page stacks. currentFragment tracks the page on screen, so activity and
 * permission results reach the fragment that asked for them.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetNextPageRequest;
import com.synero.housingsecurity.response.GetNextPageResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 租房申请页面
 */
public class RentalApplyActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;
    private FragmentManager supportFragmentManager;

    private String fileId;
    private String regNum;
    private String btId;
    /**
     * Starting page from the intent. A value with no case in judgePage, such as the default 0,
     * shows nothing, though currentList still records it.
     */
    private int page = 0;
    /**
     * Number of the page on screen. onActivityResult and onRequestPermissionsResult choose their
     * target fragment by this value.
     */
    private int currentFragment;

    /**
     * Each page has at most one instance, created on first visit and kept for the activity's life,
     * so a revisited page reuses the same object.
     */
    private BasicInfoFragment basicInfoFragment;
    private DisabilityFragment disabilityFragment;
    private EmergencyContactFragment emergencyContactFragment;
    private GuaranteeFragment guaranteeFragment;
    private FundFragment fundFragment;
    private InfoConfrimFragment infoConfrimFragment;
    private SpecialCareFragment specialCareFragment;
    private DisabilityCardFragment disabilityCardFragment;
    private PdfListFragment pdfListFragment;
    private EMSFragment emsFragment;
    private AuthenticActFragment authenticActFragment;

    /**
     * Three parallel stacks. judgePage pushes the shown fragment onto fragments. currentList and
     * applyTypeCodeList are pushed in initData and in chageFragment. back() pops one entry from each.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<Integer> currentList = new ArrayList<>();
    private List<Integer> applyTypeCodeList = new ArrayList<>();

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Actions that other components send through LocalBroadcastManager to make the guarantee, PDF
     * or disability list reload. The receiver ignores an action whose fragment has not been
     * created yet.
     */
    public static final String REFRSH_DISABILITY_LIST = "refresh_disability_list";
    public static final String REFRSH_GUARANTEE_LIST = "refresh_guarantee_list";
    public static final String REFRSH_PDF_LIST = "refresh_pdf_list";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_apply;
    }

    @Override
    protected void initData() {
        fileId = getIntent().getStringExtra("fileId");
        btId = getIntent().getStringExtra("btId");
        regNum = getIntent().getStringExtra("regNum");
        page = getIntent().getIntExtra("page", 0);
        // The receiver is registered here and unregistered in onDestroy; keep the two together.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_DISABILITY_LIST);
        intentFilter.addAction(REFRSH_GUARANTEE_LIST);
        intentFilter.addAction(REFRSH_PDF_LIST);
        //注册广播接收器
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        supportFragmentManager = getSupportFragmentManager();
        // The intent's apply type code is pushed first. For example, starting on page 5 with code
        // 2 gives FundFragment code 2.
        applyTypeCodeList.add(getIntent().getIntExtra("applyTypeCode", 0));
        currentFragment = page;
        judgePage(page);
        // currentList gets its first entry after judgePage. For any page judgePage shows, each of
        // the three stacks now holds one entry.
        currentList.add(currentFragment);
    }

    /**
     * 返回
     */
    public void back() {
        // Pops the top page from all three stacks, then shows the new top. On the first page there
        // is nothing to go back to, so the user is asked whether to leave instead.
        if (fragments.size() < 2) {
            onBackPressed();
            return;
        }
        // All three stacks shrink together, so the same index in each still refers to the same
        // visited page.
        fragments.remove(fragments.size() - 1);
        currentList.remove(currentList.size() - 1);
        applyTypeCodeList.remove(applyTypeCodeList.size() - 1);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fund and special-care pages are fed again the code that was on top when they were
        // visited. For example, popping from page 7 back to 5 restores the code pushed with page
        // 5.
        if (fragments.get(fragments.size() - 1) == fundFragment) {
            fundFragment.updata(applyTypeCodeList.get(applyTypeCodeList.size() - 1), fileId);
        } else if (fragments.get(fragments.size() - 1) == specialCareFragment) {
            specialCareFragment.updata(applyTypeCodeList.get(applyTypeCodeList.size() - 1), fileId);
        }
        // currentFragment is restored from the stack, so later results go to the page now shown.
        currentFragment = currentList.get(currentList.size() - 1);
        transaction.replace(R.id.container, fragments.get(fragments.size() - 1));
        transaction.commit();
    }

    /**
     * 跳转某一页面
     */
    public void judgePage(int page) {
        // Each page's fragment is created once and reused. Revisiting a page pushes the same
        // instance onto fragments again. Page 13 pushes nothing: it opens RentalHandWriteActivity
        // and finishes this activity. Page 6 (supplements) is left to chageFragment.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Every branch that shows a page both replaces the container and pushes the instance. The
        // order of those two calls within the uncommitted transaction does not matter.
        switch (page) {
            case 1:
                if (basicInfoFragment == null) {
                    basicInfoFragment = BasicInfoFragment.newInstance(fileId, regNum);
                }
                fragments.add(basicInfoFragment);
                transaction.replace(R.id.container, basicInfoFragment);
                break;
            case 2:
                if (disabilityFragment == null) {
                    disabilityFragment = DisabilityFragment.newInstance(fileId);
                }
                transaction.replace(R.id.container, disabilityFragment);
                fragments.add(disabilityFragment);
                break;
            case 3:
                if (emergencyContactFragment == null) {
                    emergencyContactFragment = EmergencyContactFragment.newInstance(fileId);
                }
                transaction.replace(R.id.container, emergencyContactFragment);
                fragments.add(emergencyContactFragment);
                break;
            case 4:
                if (guaranteeFragment == null) {
                    guaranteeFragment = GuaranteeFragment.newInstance(fileId);
                }
                transaction.replace(R.id.container, guaranteeFragment);
                fragments.add(guaranteeFragment);
                break;
            case 5:
                if (fundFragment == null) {
                    fundFragment = FundFragment.newInstance();
                }
                // Requires applyTypeCodeList to hold at least one code, which initData and
                // chageFragment add before calling judgePage.
                fundFragment.updata(applyTypeCodeList.get(applyTypeCodeList.size() - 1), fileId);
                transaction.replace(R.id.container, fundFragment);
                fragments.add(fundFragment);
                break;
            case 7:
                if (infoConfrimFragment == null) {
                    infoConfrimFragment = InfoConfrimFragment.newInstance(fileId);
                }
                transaction.replace(R.id.container, infoConfrimFragment);
                fragments.add(infoConfrimFragment);
                break;

            case 8:
                if (specialCareFragment == null) {
                    specialCareFragment = SpecialCareFragment.newInstance();
                }
                specialCareFragment.updata(applyTypeCodeList.get(applyTypeCodeList.size() - 1), fileId);
                transaction.replace(R.id.container, specialCareFragment);
                fragments.add(specialCareFragment);
                break;

            case 9:
                if (disabilityCardFragment == null) {
                    disabilityCardFragment = DisabilityCardFragment.newInstance(fileId);
                }
                transaction.replace(R.id.container, disabilityCardFragment);
                fragments.add(disabilityCardFragment);
                break;
            case 10:
                if (authenticActFragment == null) {
                    authenticActFragment = AuthenticActFragment.newInstance(fileId);
                }
                transaction.replace(R.id.container, authenticActFragment);
                fragments.add(authenticActFragment);
                break;

            case 11:
                if (pdfListFragment == null) {
                    pdfListFragment = PdfListFragment.newInstance(fileId);
                }
                transaction.replace(R.id.container, pdfListFragment);
                fragments.add(pdfListFragment);
                break;
            case 12:
                if (emsFragment == null) {
                    emsFragment = EMSFragment.newInstance(fileId);
                }
                transaction.replace(R.id.container, emsFragment);
                fragments.add(emsFragment);
                break;
            // Bundle carries only the file id to the next activity; this activity finishes right
            // after.
            case 13:
                Bundle bundle = new Bundle();
                bundle.putString("fileId", fileId);
                openActivity(RentalHandWriteActivity.class, bundle);
                finish();
                break;
            default:
                break;
        }
        // Committed even when no case matched. The transaction is then empty and the container
        // keeps what it had.
        transaction.commit();
    }

    /**
     * 切换Fragment
     */
    public void chageFragment(int currentPage) {
        // currentPage is the page being left, and the server decides which page follows and with
        // which apply type code. For example, PdfListFragment sends 11.
        GetNextPageRequest getNextPageRequest = new GetNextPageRequest();
        getNextPageRequest.setFile_Id(fileId);
        getNextPageRequest.setBT_FILE_ID(btId);
        getNextPageRequest.setPageNo(currentPage);
        getNextPageRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Nothing is pushed until the reply arrives, and a failed request leaves the stacks and
        // the shown page unchanged.
        RentalHttpUtil.getNextPage(getNextPageRequest, new BaseSubscriber<GetNextPageResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetNextPageResponse getNextPageResponse, HttpResultCode code) {
                // Page 6 is the supplement list, a screen of its own, as RentalProgressActivity
                // opens it; nothing is pushed for it.
                if (getNextPageResponse.getNextPageNo() == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileId", fileId);
                    openActivity(SupplementListActivity.class, bundle);
                    finish();
                    return;
                }
                // currentFragment is updated before the new page appears, so results that arrive
                // afterwards are routed to it.
                currentFragment = getNextPageResponse.getNextPageNo();
                currentList.add(currentFragment);
                applyTypeCodeList.add(getNextPageResponse.getApplyTypeCode());
                judgePage(getNextPageResponse.getNextPageNo());
            }

            @Override
            public void onFailed(GetNextPageResponse getNextPageResponse, HttpResultCode code) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // System back always needs confirmation and never pops a wizard page; stepping back one
        // page is done by back().
        new BaseDialog(this,
                "提示",
                "您确定要退出吗？",
                true,
                true
        ).setOnConfirmClickListener(() -> {
            finish();
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only for pages whose fragments handle them. For example, with
        // currentFragment 9 the result goes to DisabilityCardFragment, and other pages get nothing
        // here.
        switch (currentFragment) {
            case 5:
                fundFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 7:
                infoConfrimFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 8:
                specialCareFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 9:
                disabilityCardFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 10:
                authenticActFragment.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSucess) {
        super.onRequestPermissionsResult(requestCode, isSucess);
        // Unlike onActivityResult, page 7 is not listed, so InfoConfrimFragment gets no permission
        // results.
        switch (currentFragment) {
            case 5:
                fundFragment.onRequestPermissionsResult(requestCode, isSucess);
                break;
            case 8:
                specialCareFragment.onRequestPermissionsResult(requestCode, isSucess);
                break;
            case 9:
                disabilityCardFragment.onRequestPermissionsResult(requestCode, isSucess);
                break;
            case 10:
                authenticActFragment.onRequestPermissionsResult(requestCode, isSucess);
                break;
        }
    }


    /**
     * LocalBroadcastManager delivers on the main thread, so the fragments' refresh methods run
     * there. requireNonNull throws on a broadcast that has no action.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (Objects.requireNonNull(intent.getAction())) {
                case REFRSH_GUARANTEE_LIST:
                    if (guaranteeFragment != null) {
                        guaranteeFragment.refresh();
                    }
                    break;
                case REFRSH_PDF_LIST:
                    if (pdfListFragment != null) {
                        pdfListFragment.refresh();
                    }
                    break;
                case REFRSH_DISABILITY_LIST:
                    if (disabilityFragment != null) {
                        disabilityFragment.refresh();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering stops later broadcasts from calling into fragments of a destroyed
        // activity.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
