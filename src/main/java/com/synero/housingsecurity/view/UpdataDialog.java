/*
 * An update-check dialog showing a progress bar, a download area and OK and cancel buttons
 * separated by a divider line. On first creation it makes the window full-screen, transparent and
 * non-cancelable. It binds the OK and cancel listeners stored through the setters to the buttons.
 * The visibility setters toggle those views afterwards, and show() is suppressed while the owning
 * activity is finishing.
 */
package com.synero.housingsecurity.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.synero.housingsecurity.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 检查更新
 * 
 */
public class UpdataDialog extends Dialog {

    /**
     * Retained only in source, so it documents which int parameters take View visibility values
     * and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }
    private View mLine;
    private Button mCancelBtn;
    private Button mOkBtn;
    private LinearLayout mLayoutUpdata;
    private ProgressBar mProgressBar;
    Activity mContext;
    
    View.OnClickListener mListener;
    View.OnClickListener mOKListener;
    View.OnClickListener mCancelListener;
    
    public void setButtonListener(View.OnClickListener  listener){
    	mListener = listener;
    }
    /**
     * Stored only; init copies it onto the button during onCreate, so it must be set before the
     * dialog is first created to take effect.
     */
    public void setOKButtonListener(View.OnClickListener  listener){
    	mOKListener = listener;
    }
    /**
     * Same timing rule as the OK listener: setting it after onCreate does not reach the button.
     */
    public void setCancelButtonListener(View.OnClickListener  listener){
    	mCancelListener = listener;
    }
    
	/**
	 * Only this constructor sets mContext, which show() reads.
	 */
	public UpdataDialog(Activity context) {
		super(context);
		mContext = context;
	}

    /**
     * Leaves mContext null, so show() never checks for a finishing activity on this path.
     */
    public UpdataDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        init(context);
    }

    private void init(Context context) {
        // The back key and outside touches cannot dismiss the dialog; only the buttons' listeners
        // decide how it closes.
        setCancelable(false);
        Window window = getWindow();
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_updata);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /* 设置成透明色 不要边框 */
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These lookups fill the fields the visibility setters use, so those setters throw
        // NullPointerException if called before onCreate.
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        mLayoutUpdata = (LinearLayout) findViewById(R.id.layout_updata);
        mLayoutUpdata.setVisibility(View.VISIBLE);
        mCancelBtn = (Button) findViewById(R.id.bt_cancel);
        mOkBtn = (Button) findViewById(R.id.bt_ok);
        mLine =  findViewById(R.id.line);
        mOkBtn.setOnClickListener(mOKListener);
        mCancelBtn.setOnClickListener(mCancelListener);
     
    }

    /**
     * 设置进度条
     * @param visibility
     */
    public void setProgressVisibility(@Visibility int visibility) {
        mProgressBar.setVisibility(visibility);
    }

    /**
     * 设置下载按钮
     * @param visibility
     */
    public void setDownloadBtnVisibility(@Visibility int visibility) {
        mLayoutUpdata.setVisibility(visibility);
    }
    
    /**
     * 设置取消按钮和分割线
     * @param visibility
     */
    public void setCancelButtonVisibility(@Visibility int visibility) {
        mCancelBtn.setVisibility(visibility);
        // The divider is hidden together with the cancel button so that no separator is left
        // beside the lone OK button.
        mLine.setVisibility(visibility);
    }

    @Override
    public void show() {
        // Skips showing once the activity is finishing, where showing on a dying activity can
        // raise BadTokenException.
        if (mContext == null || !mContext.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
