/*
 * The constructor makes one WaveSideModel per name in mByIndex, in the given order, and copies
 * them into mModels. It sorts that copy for display and then records each letter's first row in
 * mLetterPositions. The adapter and row taps work on mModels, while confirm walks mByIndex. Both
 * lists hold the same model objects, so a check made through a display row shows up in the walk in
 * given order. The side bar is built from the keys of mLetterPositions, whose insertion order
 * matches the display order.
 */
package com.synero.dropdownmenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.dropdownmenu.util.PinyinUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bottom popup like {@link MultiSelectPopWindow}, for long name lists: the names are sorted by
 * Chinese collation and grouped under their pinyin first letter ("#" for names without one, last),
 * and a letter bar on the right side jumps to a group while it is touched. Confirm reports the
 * checked names' positions in the given array, ascending, with the names.
 */
public class WaveSidePopWindow extends CheckListPopWindow {
    /**
     * Its character sorts before 'A', so the comparator moves it to the end explicitly.
     */
    private static final String OTHER_LETTER = "#";

    /**
     * Receives the checked positions (indexes into the name array) and their names.
     */
    public interface OnConfirmClickListener {
        void onClick(ArrayList<Integer> indexList, ArrayList<String> selectedList);
    }

    /**
     * The models in display order; list positions index into this list.
     */
    private final List<WaveSideModel> mModels = new ArrayList<>();
    /**
     * The same models in the given order, so the model at position i has index i.
     */
    private final List<WaveSideModel> mByIndex = new ArrayList<>();
    /**
     * First list position of each letter group, in display order.
     */
    private final Map<String, Integer> mLetterPositions = new LinkedHashMap<>();
    private final OnConfirmClickListener mConfirmListener;

    private WaveSidePopWindow(Builder builder) {
        super(builder.mActivity, builder.mTitle, builder.mCancel, builder.mConfirm);
        mConfirmListener = builder.mConfirmListener;
        // With a null name array no models are made, the list stays empty and the side bar is not
        // filled.
        if (builder.mNames != null) {
            for (int i = 0; i < builder.mNames.size(); i++) {
                String name = builder.mNames.get(i);
                // The letter is worked out once per name and kept in the model.
                mByIndex.add(new WaveSideModel(name, i, letterOf(name)));
            }
        }
        // The models are shared, not copied, so checking one in mModels changes the same object in
        // mByIndex.
        mModels.addAll(mByIndex);
        // By letter group ("#" last), then by Chinese collation inside a group. Repeated names each
        // keep their own row.
        final Collator collator = Collator.getInstance(Locale.CHINA);
        // Collections.sort is stable, so names that compare equal keep their given order. For
        // example, letters B, #, A sort to A, B, #.
        Collections.sort(mModels, (a, b) -> {
            boolean aOther = OTHER_LETTER.equals(a.getLetter());
            boolean bOther = OTHER_LETTER.equals(b.getLetter());
            if (aOther != bOther) {
                // Plain compareTo would put "#" before "A", so any "#" row is sent after every
                // letter row here.
                return aOther ? 1 : -1;
            }
            // Letters are single characters from A to Z at this point, so compareTo gives
            // alphabetical order.
            int byLetter = a.getLetter().compareTo(b.getLetter());
            return byLetter != 0 ? byLetter : collator.compare(a.getName(), b.getName());
        });
        // After sorting, each letter's rows are next to each other, so the first position seen is
        // the group start. For letters [A, A, B, #] the map becomes A→0, B→2, #→3.
        for (int i = 0; i < mModels.size(); i++) {
            String letter = mModels.get(i).getLetter();
            if (!mLetterPositions.containsKey(letter)) {
                mLetterPositions.put(letter, i);
            }
        }

        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mModels.size();
            }

            @Override
            public WaveSideModel getItem(int position) {
                return mModels.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ddm_item_multi_select, parent, false);
                WaveSideModel model = mModels.get(position);
                TextView letter = view.findViewById(R.id.ddm_item_letter);
                // Only a group's first row shows its letter header. Visibility is set on every
                // call because rows are recycled.
                boolean groupStart = mLetterPositions.get(model.getLetter()) == position;
                letter.setVisibility(groupStart ? View.VISIBLE : View.GONE);
                letter.setText(model.getLetter());
                ((TextView) view.findViewById(R.id.ddm_item_name)).setText(model.getName());
                ((CheckBox) view.findViewById(R.id.ddm_item_checkbox)).setChecked(model.isChecked());
                return view;
            }
        };
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The click position indexes the sorted display list, not the given array.
            WaveSideModel model = mModels.get(position);
            model.setChecked(!model.isChecked());
            adapter.notifyDataSetChanged();
        });
        // This must run after mLetterPositions is filled, since the bar is built from its keys.
        setupSideBar();
    }

    /**
     * Upper-case pinyin first letter of the name's first character, or "#" when it is not A-Z.
     */
    private static String letterOf(String name) {
        // Only the first character is passed to PinyinUtil; a null or empty name passes an empty
        // string.
        String letter = PinyinUtil.getFirstLetter(name == null || name.isEmpty() ? "" : name.substring(0, 1));
        // Any result other than one character from A to Z, such as a digit, a lower-case letter or
        // a longer string, falls back to "#".
        return letter.length() == 1 && letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter : OTHER_LETTER;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupSideBar() {
        final LinearLayout sideBar = mContentView.findViewById(R.id.ddm_pop_side_bar);
        final TextView hint = mContentView.findViewById(R.id.ddm_pop_letter_hint);
        // The letters in display order, top to bottom, matching the bar's child views.
        final List<String> letters = new ArrayList<>(mLetterPositions.keySet());
        // With no rows the bar is left unfilled and is not made visible.
        if (letters.isEmpty()) {
            return;
        }
        for (String letter : letters) {
            TextView text = new TextView(mActivity);
            text.setText(letter);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(11);
            text.setTextColor(mActivity.getResources().getColor(R.color.ddm_selected));
            sideBar.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The bar is shown only once it has at least one letter.
        sideBar.setVisibility(View.VISIBLE);
        sideBar.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // The touch height maps linearly onto the letters. With height 300, five
                    // letters and y = 130, 130 / 300 × 5 = 2.16, which gives index 2. Math.max
                    // keeps the divisor at least 1 before the bar has been laid out.
                    int index = (int) (event.getY() / Math.max(v.getHeight(), 1) * letters.size());
                    // This clamps drags that go past the bar. For example, y = 310 gives 5, which
                    // becomes 4, and y = -10 gives 0.
                    index = Math.max(0, Math.min(letters.size() - 1, index));
                    String letter = letters.get(index);
                    // The list jumps to the first row of the touched group.
                    mListView.setSelection(mLetterPositions.get(letter));
                    hint.setText(letter);
                    hint.setVisibility(View.VISIBLE);
                    return true;
                // Lifting the finger, a cancel or any other action hides the hint.
                default:
                    hint.setVisibility(View.GONE);
                    return true;
            }
        });
    }

    @Override
    protected void onConfirm() {
        ArrayList<Integer> indexList = new ArrayList<>();
        ArrayList<String> selectedList = new ArrayList<>();
        // The walk runs in given order, so indexes come out ascending whatever the display order
        // was.
        for (WaveSideModel model : mByIndex) {
            if (model.isChecked()) {
                indexList.add(model.getIndex());
                selectedList.add(model.getName());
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
         * The names to list, read at build time.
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
         * Each build makes new models, so every row starts unchecked.
         */
        public WaveSidePopWindow build() {
            return new WaveSidePopWindow(this);
        }
    }
}
