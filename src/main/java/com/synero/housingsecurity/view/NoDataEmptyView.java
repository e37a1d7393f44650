/*
 * Shows an empty-state panel and forwards taps on its reload button to a listener the caller
 * supplies. Only the constructor that takes attributes inflates the layout, and the button is
 * wired once inflation from XML finishes.
 */
package com.synero.housingsecurity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.synero.housingsecurity.R;

public class NoDataEmptyView extends RelativeLayout {
    private Button reloadButton;
    private OnReLoadClickListener onReLoadClickListener;

    public interface OnReLoadClickListener {
        void onReloadClick(View view);
    }

    public NoDataEmptyView(Context context) {
        super(context);
    }

    public NoDataEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.no_data_empty_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after XML inflation, when init has already attached no_data_empty_layout as
        // children, so reload_btn can be found here.
        reloadButton = (Button) findViewById(R.id.reload_btn);
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set through setOnReLoadClickListener before the button is
                // tapped, because the field is used without a null check.
                onReLoadClickListener.onReloadClick(v);
            }
        });
    }

    public void setOnReLoadClickListener(OnReLoadClickListener onReLoadClickListener) {
        this.onReLoadClickListener = onReLoadClickListener;
    }

}
