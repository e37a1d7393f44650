/*
 * The Builder gathers the activity, the three button texts, the names and the listener, and build
 * hands them to the constructor. The shared base sets up the popup and its buttons, and then the
 * constructor installs an adapter over mChecked, a boolean array with one flag per name. A row tap
 * flips its flag and redraws the list. The base's confirm click calls onConfirm, which reads the
 * flags in order, and then closes the popup. The check state lives only in mChecked, so it
 * survives closing and showing again on the same instance.
 */
package com.synero.dropdownmenu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Bottom popup listing names with a check box each. Confirm reports the checked positions in
 * ascending order together with their names, e.g. names [a, b, c] with c and a checked give
 * ([0, 2], [a, c]); nothing checked gives two empty lists. Every build starts unchecked.
 */
public class MultiSelectPopWindow extends CheckListPopWindow {

    /**
     * Receives the checked positions (indexes into the name array) and their names.
     */
    public interface OnConfirmClickListener {
        void onClick(ArrayList<Integer> indexList, ArrayList<String> selectedList);
    }

    private final ArrayList<String> mNames;
    private final boolean[] mChecked;
    private final OnConfirmClickListener mConfirmListener;

    private MultiSelectPopWindow(Builder builder) {
        super(builder.mActivity, builder.mTitle, builder.mCancel, builder.mConfirm);
        // With no names the list is empty, so there are no rows and confirm reports two empty
        // lists.
        mNames = builder.mNames != null ? builder.mNames : new ArrayList<>();
        // Every flag starts false, and the array length is fixed here from the name count at build
        // time.
        mChecked = new boolean[mNames.size()];
        mConfirmListener = builder.mConfirmListener;
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The count comes from the flag array, so names added to the list after build are
                // not shown.
                return mChecked.length;
            }

            @Override
            public String getItem(int position) {
                return mNames.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused, so both the text and the check state are set on every
                // call. Otherwise the row would keep an earlier row's state.
                View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ddm_item_multi_select, parent, false);
                ((TextView) view.findViewById(R.id.ddm_item_name)).setText(mNames.get(position));
                ((CheckBox) view.findViewById(R.id.ddm_item_checkbox)).setChecked(mChecked[position]);
                return view;
            }
        };
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Each tap inverts the flag, so tapping a row twice leaves it unchecked.
            mChecked[position] = !mChecked[position];
            // The check box only mirrors mChecked, so the list is redrawn to show the new flag.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onConfirm() {
        ArrayList<Integer> indexList = new ArrayList<>();
        ArrayList<String> selectedList = new ArrayList<>();
        // The walk runs in position order, so indexes come out ascending and the names are taken
        // at the same positions, keeping both lists parallel.
        for (int i = 0; i < mChecked.length; i++) {
            if (mChecked[i]) {
                indexList.add(i);
                selectedList.add(mNames.get(i));
            }
        }
        // Without a listener, confirm still closes the popup but reports nothing.
        if (mConfirmListener != null) {
            mConfirmListener.onClick(indexList, selectedList);
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private ArrayList<String> mNames;
        private OnConfirmClickListener mConfirmListener;
        private String mCancel;
        private String mConfirm;
        private String mTitle;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /**
         * The names to list; a snapshot of their count is taken at build time.
         */
        public Builder setNameArray(ArrayList<String> names) {
            mNames = names;
            return this;
        }

        public Builder setConfirmListener(OnConfirmClickListener confirmListener) {
            mConfirmListener = confirmListener;
            return this;
        }

        public Builder setCancel(String cancel) {
            mCancel = cancel;
            return this;
        }

        public Builder setConfirm(String confirm) {
            mConfirm = confirm;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * Each build makes a new popup whose flags all start false.
         */
        public MultiSelectPopWindow build() {
            return new MultiSelectPopWindow(this);
        }
    }
}
