/*
 * Shows a confirm/cancel message dialog as soon as it is constructed. Every constructor copies its
 * arguments into fields and then builds and shows a QuickDialog from a layout resource, all before
 * the constructor returns. The click handlers read the listener fields only when a button is
 * tapped, so listeners attached afterwards through the chained setters still fire. Hiding one
 * button also hides the divider and gives the other button a new background. Either tap calls its
 * listener, if one is set, and then dismisses the dialog.
 */
package com.synero.housingsecurity.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.synero.housingsecurity.R;

public class BaseDialog {
    private String title;
    private String msg;
    private Context context;
    /**
     * Both buttons start visible, so any constructor that omits a flag leaves that button shown.
     */
    private boolean cancelVisbility = true;
    private boolean confrimVisbilty = true;
    /**
     * These default labels apply unless the seven-argument constructor passes its own. The
     * two-argument path never writes either label to its layout.
     */
    private String confrimText = "确定";
    private String cancelText = "取消";

    private OnCancelClickListener onCancelClickListener;
    private OnConfirmClickListener onConfirmClickListener;
    /**
     * The message text's alignment, which only ShowDialog applies. It stays START unless the
     * six-argument constructor supplies another value.
     */
    private int gravity = Gravity.START;


    /**
     * Uses a fixed default title and goes through ShowDialog2 with the second layout. That path
     * ignores the labels and gravity, so only the title, message and visibility flags take effect.
     */
    public BaseDialog(Context context, String msg) {
        this.context = context;
        this.title = "提示";
        this.msg = msg;
        this.cancelVisbility = true;
        this.confrimVisbilty = true;
        ShowDialog2();
    }

    public BaseDialog(Context context, String title, String msg) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        ShowDialog();
    }

    public BaseDialog(Context context, String title, String msg, boolean cancelVisbility) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.cancelVisbility = cancelVisbility;
        ShowDialog();
    }


    public BaseDialog(Context context, String title, String msg, boolean confrimVisbilty,
                      boolean cancelVisbility) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.confrimVisbilty = confrimVisbilty;
        this.cancelVisbility = cancelVisbility;
        ShowDialog();
    }

    public BaseDialog(Context context, String title, String msg, boolean confrimVisbilty,
                      boolean cancelVisbility, int gravity) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.confrimVisbilty = confrimVisbilty;
        this.cancelVisbility = cancelVisbility;
        this.gravity = gravity;
        ShowDialog();
    }
    public BaseDialog(Context context, String title, String msg, boolean confrimVisbilty,
                      boolean cancelVisbility, String confirm, String cancel) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.confrimVisbilty = confrimVisbilty;
        this.cancelVisbility = cancelVisbility;
        this.confrimText = confirm;
        this.cancelText = cancel;
        ShowDialog();
    }

    /**
     * Fills the first layout with the title, message and labels, sets the visibility and click
     * handlers, and then shows the dialog immediately.
     */
    private void ShowDialog() {
        final QuickDialog.Builder builder = new QuickDialog.Builder(context,
                R.layout.dialog_base);
        builder.setText(R.id.title, title);
        builder.setText(R.id.message, msg);
        builder.setTextScroll(R.id.message);
        builder.setText(R.id.bt_ok, confrimText);
        builder.setText(R.id.bt_cancel, cancelText);
        // When confirm is hidden, the divider goes too and cancel takes the update_dialog_btn
        // background. If cancelVisbility is also false, both buttons end up gone.
        if (confrimVisbilty) {
            builder.setVisible(R.id.bt_ok, View.VISIBLE);
        } else {
            builder.setVisible(R.id.bt_ok, View.GONE);
            builder.setVisible(R.id.line, View.GONE);
            builder.setBackground1(R.id.bt_cancel,R.drawable.update_dialog_btn);
        }
        ((TextView) builder.getView(R.id.message)).setGravity(gravity);
        // onConfirmClickListener is read at tap time rather than when the handler is built. A
        // listener set after the constructor is therefore used, and with none set the tap just
        // dismisses.
        builder.setOnClickListener(R.id.bt_ok, (view, b) -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick();
            }
            b.getDialog().dismiss();
        });
        // This mirrors the confirm branch. Hiding cancel hides the divider and moves
        // update_dialog_btn onto the confirm button.
        if (cancelVisbility) {
            builder.setVisible(R.id.bt_cancel, View.VISIBLE);
        } else {
            builder.setVisible(R.id.bt_cancel, View.GONE);
            builder.setVisible(R.id.line, View.GONE);
            builder.setBackground1(R.id.bt_ok,R.drawable.update_dialog_btn);

        }
        builder.setOnClickListener(R.id.bt_cancel, (view, b) -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
            b.getDialog().dismiss();
        });
        // The dialog is created and shown here, still inside the constructor. Any listener
        // assigned afterwards relies on the late field read in the handlers.
        builder.create();
        builder.getDialog().show();
    }



    /**
     * Runs the same steps as ShowDialog against dialog_base2 but sets no button labels and no
     * message gravity. On this path confrimText, cancelText and gravity have no effect.
     */
    private void ShowDialog2() {
        final QuickDialog.Builder builder = new QuickDialog.Builder(context,
                R.layout.dialog_base2);
        builder.setText(R.id.title, title);
        builder.setText(R.id.message, msg);
        builder.setTextScroll(R.id.message);
        if (confrimVisbilty) {
            builder.setVisible(R.id.bt_ok, View.VISIBLE);
        } else {
            builder.setVisible(R.id.bt_ok, View.GONE);
            builder.setVisible(R.id.line, View.GONE);
            builder.setBackground1(R.id.bt_cancel,R.drawable.update_dialog_btn);
        }

        builder.setOnClickListener(R.id.bt_ok, (view, b) -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick();
            }
            b.getDialog().dismiss();
        });
        if (cancelVisbility) {
            builder.setVisible(R.id.bt_cancel, View.VISIBLE);
        } else {
            builder.setVisible(R.id.bt_cancel, View.GONE);
            builder.setVisible(R.id.line, View.GONE);
            builder.setBackground1(R.id.bt_ok,R.drawable.update_dialog_btn);

        }
        builder.setOnClickListener(R.id.bt_cancel, (view, b) -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
            b.getDialog().dismiss();
        });
        builder.create();
        builder.getDialog().show();
    }
    /**
     * Returns this for chaining, as in new BaseDialog(ctx, msg).setOnCancelClickListener(l). The
     * dialog is already on screen by then, yet l still runs on the next cancel tap.
     */
    public BaseDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    /**
     * Chainable like the cancel setter. Passing null leaves the confirm tap doing nothing except
     * dismissing.
     */
    public BaseDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    /**
     * 当点击取消时的回调
     */
    public interface OnCancelClickListener {
        public void onCancelClick();
    }

    /**
     * 当点击确定时的回调
     */
    public interface OnConfirmClickListener {
        public void onConfirmClick();
    }

}
