/*
 * Drop-down menu with three rental-exchange actions. Publish opens the add screen. Back-out asks
 * the server whether the current user has an exchange intention and then opens the revoke screen.
 * Download fetches a report URL and opens it in a browser. Each action dismisses the popup right
 * after starting its work. The network callbacks hold the Activity passed to the constructor, so
 * they can still show dialogs or start screens after the popup is gone. showPopupWindow toggles
 * between showing and dismissing on the same anchor.
 */
package com.synero.housingsecurity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalExchangeAddActivity;
import com.synero.housingsecurity.activity.rental.RentalExchangeRevokeActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.request.ExchangeInfoByIDRequest;
import com.synero.housingsecurity.request.ExchangerptRequest;
import com.synero.housingsecurity.response.ExchangeInfoByIDResponse;
import com.synero.housingsecurity.response.ExchangerptResponse;
import com.synero.housingsecurity.util.FileUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

public class PopWindow extends PopupWindow {


    private View conentView;

    public PopWindow(final Activity context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popup_window, null);
        context.getWindowManager().getDefaultDisplay().getHeight();
        context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        conentView.findViewById(R.id.ln_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Publish needs no server call and goes straight to the add screen.
                context.startActivity(new Intent(context, RentalExchangeAddActivity.class));
                dismiss();
            }
        });
        conentView.findViewById(R.id.ln_backout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The request starts before dismiss. Its callbacks use the Activity rather than
                // this popup, so they still run after the popup closes.
                requestExchangeInfoByID(context);
                dismiss();
            }
        });
        conentView.findViewById(R.id.ln_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                requestExchangerpt(context);
                dismiss();
            }
        });
    }

    private void requestExchangerpt(final Context context) {
        ExchangerptRequest request = new ExchangerptRequest();
        // The report is requested for the user id stored through SharedXmlUtil. On success the
        // returned FILE_URL is handed to FileUtils.openBrowser.
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.GetExchangerpt(request, new BaseSubscriber<ExchangerptResponse>(context, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ExchangerptResponse response, HttpResultCode resultCode) {
                String file_URL = response.getFILE_URL();
                FileUtils.openBrowser(context, file_URL);
            }

            @Override
            public void onFailed(ExchangerptResponse response, HttpResultCode resultCode) {

            }
        });
    }

    private void requestExchangeInfoByID(final Context context) {
        ExchangeInfoByIDRequest request = new ExchangeInfoByIDRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Only the user id carries a value, and the intention id is sent empty.
        request.setINTENTIONID("");
        RentalHttpUtil.GetExchangeInfoByID(request, new BaseSubscriber<ExchangeInfoByIDResponse>(context, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ExchangeInfoByIDResponse response, HttpResultCode resultCode) {
                if (response != null) {
                    // An empty INTENTIONID in the reply means there is no exchange intention to
                    // revoke. In that case a tips dialog shows the no_exchange_intention string,
                    // with an OK button that only closes it. Any other value opens the revoke
                    // screen, and a null response does nothing.
                    if (response.getINTENTIONID().equals("")) {
                        QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_tips);
                        builder.setText(R.id.message, context.getResources().getString(R.string.no_exchange_intention));
                        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                            @Override
                            public void onClick(View v, QuickDialog.Builder builder) {
                                builder.getDialog().dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        context.startActivity(new Intent(context, RentalExchangeRevokeActivity.class));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onFailed(ExchangeInfoByIDResponse response, HttpResultCode resultCode) {

            }
        });
    }

    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 5);
        } else {
            // Calling this again while the popup is showing closes it, so one anchor both opens
            // and closes the menu.
            this.dismiss();
        }
    }
}
