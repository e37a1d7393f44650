package com.synero.housingsecurity.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared progress dialog. Showing a new one closes the previous; dismissProgressDialog closes
 * whichever is open and does nothing when none is.
 */
public class ProgressDialogUtils {

    private static ProgressDialog progressDialog;

    private ProgressDialogUtils() {
    }

    /**
     * @param title   dialog title, may be null or empty for none
     * @param resId   string resource of the message, e.g. R.string.loading_text
     */
    public static void showProgressDialog(Context context, String title, int resId) {
        showProgressDialog(context, title, context.getString(resId));
    }

    public static void showProgressDialog(Context context, String title, String message) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        if (title != null && !title.isEmpty()) {
            progressDialog.setTitle(title);
        }
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
