package com.synero.dropdownmenu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.synero.dropdownmenu.contract.DropdownContent;
import com.synero.dropdownmenu.contract.DropdownHeader;
import com.synero.dropdownmenu.listener.OnChooseListener;

/**
 * Joins a header and a content: when the header asks to show, the content's view drops down below
 * the header over a dimmed mask; a pick closes it, goes to the header first (so its text is current)
 * and then to the listener set with {@link #setOnChooseListener}. Tapping the mask or the header
 * again closes it. The header hears every open and close through onChange.
 */
public class DropdownMenu<T> {
    private final DropdownHeader<T> mHeader;
    private final DropdownContent<T> mContent;
    private OnChooseListener<T> mOnChooseListener;
    private PopupWindow mPopupWindow;

    private DropdownMenu(Builder<T> builder) {
        mHeader = builder.mHeader;
        mContent = builder.mContent;
        mHeader.setupShowListener(this::toggle);
    }

    public void setOnChooseListener(OnChooseListener<T> onChooseListener) {
        mOnChooseListener = onChooseListener;
    }

    /**
     * Opens the dropdown below anchor, or closes it when it is open.
     */
    private void toggle(View anchor) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        if (mPopupWindow == null) {
            mPopupWindow = createPopup(anchor);
        }
        // The window reaches from the header's bottom edge to the bottom of the screen.
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int height = anchor.getRootView().getHeight() - location[1] - anchor.getHeight();
        mPopupWindow.setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.showAsDropDown(anchor);
        mHeader.onChange(true);
    }

    private PopupWindow createPopup(View anchor) {
        LinearLayout container = new LinearLayout(anchor.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        View dropdownView = mContent.onCreateDropdownView(this::choose);
        container.addView(dropdownView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dropdownView.getLayoutParams() != null ? dropdownView.getLayoutParams().height
                        : ViewGroup.LayoutParams.WRAP_CONTENT));
        View mask = new View(anchor.getContext());
        mask.setBackgroundColor(anchor.getContext().getResources().getColor(R.color.ddm_mask));
        mask.setOnClickListener(v -> mPopupWindow.dismiss());
        container.addView(mask, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        PopupWindow popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> mHeader.onChange(false));
        return popupWindow;
    }

    private void choose(T t) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mHeader.onChoose(t);
        if (mOnChooseListener != null) {
            mOnChooseListener.onChoose(t);
        }
    }

    /**
     * {@code new DropdownMenu.Builder<String>().header(h).content(c).build()}; both parts are needed.
     */
    public static class Builder<T> {
        private DropdownHeader<T> mHeader;
        private DropdownContent<T> mContent;

        public Builder<T> header(DropdownHeader<T> header) {
            mHeader = header;
            return this;
        }

        public Builder<T> content(DropdownContent<T> content) {
            mContent = content;
            return this;
        }

        public DropdownMenu<T> build() {
            return new DropdownMenu<>(this);
        }
    }
}
