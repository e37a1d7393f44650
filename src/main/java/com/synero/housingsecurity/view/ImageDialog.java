/*
 * Shows an image in a full-screen dialog with a transparent background, which closes when the
 * image or its close button is tapped. The Builder constructor creates the dialog, inflates
 * dialog_img and wires both dismiss handlers. A setIcon overload then fills the image view.
 * create() sets the content and cancel behaviour and returns the dialog without showing it.
 */
package com.synero.housingsecurity.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.synero.housingsecurity.R;
import com.bumptech.glide.Glide;

public class ImageDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.
     */
    private ImageDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private View.OnClickListener mButtonClickListener;


        private ImageDialog mDialog;
        private Button mBt;
        private ImageView mIv;
        private View mLayout;


        /**
         * All window setup happens here. requestWindowFeature runs before any content is added,
         * because Android rejects that call once content exists.
         */
        public Builder(Context context) {
            // instantiate the dialog with the custom Theme
            mDialog = new ImageDialog(context, R.style.Theme_AppCompat_Dialog);
            Window window = mDialog.getWindow();
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The full-screen flag and the transparent background leave only the inflated layout
            // visible.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_img, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mIv = (ImageView) mLayout.findViewById(R.id.iv);
            mBt = (Button) mLayout.findViewById(R.id.bt_close);


            // The close button only dismisses; no result or callback reaches the caller.
            mBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            // Tapping the picture itself also dismisses the dialog.
            mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
        }

        /**
         * Set the Dialog icon from resource
         */
        public Builder setIcon(int resId) {
            mIv.setImageResource(resId);
            return this;
        }

        /**
         * Set the Dialog icon from bitmap
         */
        public Builder setIcon(Bitmap icon) {
            // Glide loads asynchronously into mIv with a request tied to mLayout, so the picture
            // can appear after the dialog is already showing.
            Glide.with(mLayout).load(icon).into(mIv);
            return this;
        }

        /**
         * The string goes to Glide as its load model, for example a URL or a file path.
         */
        public Builder setIcon(String icon) {
            Glide.with(mLayout).load(icon).into(mIv);
            return this;
        }

        /**
         * Sets mLayout as the content view and lets back presses and outside touches cancel the
         * dialog. The caller must still call show() on the returned dialog.
         */
        public ImageDialog create() {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }


    }
}
