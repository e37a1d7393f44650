package com.synero.dropdownmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shared part of {@link MultiSelectPopWindow} and {@link WaveSidePopWindow}: a popup at the bottom
 * of the screen (60% of its height) with cancel, title and confirm over a check list, dimming the
 * activity while it shows. Cancel closes it; confirm hands over the checked items, then closes it.
 */
abstract class CheckListPopWindow {
    private static final float DIM_ALPHA = 0.5f;

    protected final Activity mActivity;
    protected final View mContentView;
    protected final ListView mListView;
    private final PopupWindow mPopupWindow;

    CheckListPopWindow(Activity activity, String title, String cancel, String confirm) {
        mActivity = activity;
        mContentView = LayoutInflater.from(activity).inflate(R.layout.ddm_pop_multi_select, null);
        mListView = mContentView.findViewById(R.id.ddm_pop_list);
        TextView titleView = mContentView.findViewById(R.id.ddm_pop_title);
        TextView cancelView = mContentView.findViewById(R.id.ddm_pop_cancel);
        TextView confirmView = mContentView.findViewById(R.id.ddm_pop_confirm);
        if (title != null) {
            titleView.setText(title);
        }
        if (cancel != null) {
            cancelView.setText(cancel);
        }
        if (confirm != null) {
            confirmView.setText(confirm);
        }
        cancelView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });

        int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6f);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.DdmBottomPopupAnimation);
        mPopupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    /**
     * Reports the checked items to the confirm listener.
     */
    protected abstract void onConfirm();

    /**
     * Shows the popup at the bottom of the window that parent belongs to.
     */
    public void show(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(DIM_ALPHA);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }
}
