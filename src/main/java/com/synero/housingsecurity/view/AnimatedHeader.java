package com.synero.housingsecurity.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.dropdownmenu.contract.DropdownHeader;
import com.synero.dropdownmenu.listener.OnShowListener;

/**
 * Dropdown header over an existing layout: tapping the layout asks the menu to show below it, the
 * first TextView inside it shows the chosen value, and the first ImageView inside it (the arrow, if
 * there is one) turns half a round while the dropdown is open and back when it closes. Each new
 * header over the same layout takes over its click.
 */
public class AnimatedHeader implements DropdownHeader<String> {
    private static final long ARROW_DURATION = 200;

    private final ViewGroup mHeaderView;
    private final TextView mTitle;
    private final ImageView mArrow;
    private OnShowListener mShowListener;

    public AnimatedHeader(ViewGroup headerView) {
        mHeaderView = headerView;
        mTitle = findFirst(headerView, TextView.class);
        mArrow = findFirst(headerView, ImageView.class);
        headerView.setOnClickListener(v -> {
            if (mShowListener != null) {
                mShowListener.onShow(mHeaderView);
            }
        });
    }

    @Override
    public void setupShowListener(OnShowListener showListener) {
        mShowListener = showListener;
    }

    @Override
    public void onChoose(String s) {
        if (mTitle != null) {
            mTitle.setText(s);
        }
    }

    @Override
    public void onChange(boolean show) {
        mHeaderView.setSelected(show);
        if (mArrow != null) {
            mArrow.animate().rotation(show ? 180f : 0f).setDuration(ARROW_DURATION).start();
        }
    }

    /**
     * First view of the given type inside group, depth first; null when there is none.
     */
    private static <V extends View> V findFirst(ViewGroup group, Class<V> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                V found = findFirst((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
