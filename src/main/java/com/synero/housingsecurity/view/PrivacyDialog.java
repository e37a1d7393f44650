package com.synero.housingsecurity.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.synero.housingsecurity.R;

/**
 * First-launch consent dialog. Its views exist as soon as it is constructed, so the caller looks
 * up tv_privacy_tips, btn_exit and btn_enter with findViewById, fills the text and attaches the
 * button listeners itself. Back and outside taps do not close it; one of the buttons must.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        // Window features must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        // Transparent, so only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
