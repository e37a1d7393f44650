package com.synero.housingsecurity.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the picker dialogs. The constructor builds the content at once by calling
 * getContentView(), so a subclass can use the views it looked up there right after super()
 * returns. Fields a subclass assigns in getContentView() must therefore have no initializer, or
 * the initializer overwrites them when super() returns.
 */
public abstract class LBaseDialog extends Dialog {

    public LBaseDialog(Context context) {
        super(context);
        // Window features must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());

        Window window = getWindow();
        // Drops the themed frame and insets, so the content spans the given share of the width.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(getGravity());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // A scale of 0.8 on a 1080 px wide screen gives 864 px.
        params.width = (int) (metrics.widthPixels * getWidthScale());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
    }

    /**
     * Builds the dialog's content. Called once, from the constructor, before the subclass's own
     * field initializers have run.
     */
    protected abstract View getContentView();

    /**
     * How dark the screen behind the dialog gets, from 0 (not at all) to 1 (black).
     */
    protected abstract float getDimAmount();

    /**
     * Where the window sits on the screen, as a Gravity value such as Gravity.BOTTOM.
     */
    protected abstract int getGravity();

    /**
     * The window's width as a share of the screen width, 1 being the full width.
     */
    protected abstract float getWidthScale();
}
