/*
 * Builds an untitled dialog with the fullscreen flag around any layout resource, and lets callers
 * fill, show or hide that layout's views by id. Builder owns both the inflated layout and the
 * dialog. Its constructor inflates and attaches the layout, the chained setters change views found
 * in it, and create or create(boolean) sets the content, applies the cancel rules and returns the
 * dialog to show. Click and input listeners receive the Builder, so a handler can read fields with
 * getText or close the dialog through getDialog.
 */
package com.synero.housingsecurity.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.bumptech.glide.Glide;
import com.wynsbin.vciv.VerificationCodeInputView;

public class QuickDialog extends Dialog {

    /**
     * The constructor is private, so dialogs are made only through Builder.
     */
    private QuickDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private View mLayout;
        private QuickDialog mDialog;

        public Builder(Context context, int resource) {
            mDialog = new QuickDialog(context, R.style.Theme_AppCompat_Dialog);
            Window window = mDialog.getWindow();
            // The no-title feature is requested before addContentView below, because Android
            // accepts window features only before content is added.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater lay = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = lay.inflate(resource, null, false);
            // The layout is attached now so the setters can act on it before create. Its width
            // matches the window and its height wraps the content.
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setText(int id, String text) {
            View view = mLayout.findViewById(id);
            // Button and EditText both extend TextView, so this first branch covers them too. A
            // view of another type, or an unknown id, leaves the layout unchanged.
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            } else if (view instanceof Button) {
                ((Button) view).setText(text);
            } else if (view instanceof EditText) {
                ((EditText) view).setText(text);
            }
            return this;
        }

        public String getText(int id) {
            View view = mLayout.findViewById(id);
            // The id must name a TextView or one of its subclasses. Any other view reaches the
            // final cast and throws ClassCastException, and an unknown id yields null and a
            // NullPointerException.
            if (view instanceof TextView) {
                return ((TextView) view).getText().toString();
            } else if (view instanceof Button) {
                return ((Button) view).getText().toString();
            } else if (view instanceof EditText) {
                return ((EditText) view).getText().toString();
            } else
                return ((EditText) view).getText().toString();
        }

        public Builder setVisible(int id, int visible) {
            View view = mLayout.findViewById(id);
            // An unknown id returns null and throws NullPointerException here. The same holds for
            // setEnable and setOnClickListener.
            view.setVisibility(visible);
            return this;
        }

        public Builder setEnable(int id, boolean enabled) {
            View view = mLayout.findViewById(id);
            view.setEnabled(enabled);
            return this;
        }

        public Builder setBackground(int id, Bitmap bitmap) {
            View view = mLayout.findViewById(id);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(bitmap);
            }
            return this;
        }

        public Builder setBackground(int id, int background) {
            View view = mLayout.findViewById(id);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(background);
            }
            return this;
        }

        public Builder setBackground1(int id, int background) {
            View view = mLayout.findViewById(id);
            if (view instanceof Button) {
                ((Button) view).setBackgroundResource(background);
            }
            return this;
        }

        public Builder setTextScroll(int id) {
            View view = mLayout.findViewById(id);
            if (view instanceof TextView) {
                ((TextView) view).setMovementMethod(ScrollingMovementMethod.getInstance());
            }
            return this;
        }

        public Builder setBackground(int id, String path) {
            View view = mLayout.findViewById(id);
            if (view instanceof ImageView) {
                ImageView v = (ImageView) (view);
                // Only an ImageView gets an image. Glide loads the path asynchronously with a
                // request bound to mLayout.
                Glide.with(mLayout).load(path).into(v);
            }
            return this;
        }

        public View getView(int id) {
            return mLayout.findViewById(id);
        }

        public Builder setOnClickListener(int id, final onDiaologClickListener listener) {
            View view = mLayout.findViewById(id);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the Builder itself lets the handler call getDialog().dismiss() or
                    // read other fields.
                    listener.onClick(v, Builder.this);
                }
            });
            return this;
        }


        public Builder setOnInputListener(int id, final onDiaologClickListener1 listener1) {
            // The id must name a VerificationCodeInputView or the cast throws. Partial input is
            // ignored, and only onComplete forwards the finished code.
            final VerificationCodeInputView v = (VerificationCodeInputView) (mLayout.findViewById(id));
            v.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
                @Override
                public void onInput() {
                }

                @Override
                public void onComplete(String code) {
                    listener1.OnInput(v, Builder.this, code);
                }
            });
            return Builder.this;
        }

        public QuickDialog getDialog() {
            return mDialog;
        }

        public QuickDialog create() {
            mDialog.setContentView(mLayout);
            // Neither the back key nor an outside touch closes this dialog, so it closes only
            // through a dismiss call, such as getDialog().dismiss() from a click handler.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }

        public QuickDialog create(boolean flag) {
            mDialog.setContentView(mLayout);
            // One flag sets both back-key cancelling and outside-touch cancelling.
            mDialog.setCancelable(flag);
            mDialog.setCanceledOnTouchOutside(flag);
            return mDialog;
        }

        public interface onDiaologClickListener1 {
            void OnInput(View view, Builder builder, String code);
        }

        public interface onDiaologClickListener {
            void onClick(View view, Builder builder);
        }
    }
}
