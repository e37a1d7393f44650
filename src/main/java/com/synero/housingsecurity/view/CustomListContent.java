package com.synero.housingsecurity.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.synero.dropdownmenu.contract.DropdownContent;
import com.synero.dropdownmenu.listener.OnChooseListener;
import com.synero.dropdownmenu.util.Utils;
import com.synero.dropdownmenu.widget.DropListAdapter;
import com.synero.housingsecurity.R;

import java.util.List;

/**
 * Dropdown list of texts like DropListContent, but only as tall as its rows (at most 300 dp, then
 * it scrolls), so a short list leaves the rest of the screen to the dimmed mask. The list is held,
 * not copied: texts added to it later appear the next time the dropdown opens.
 */
public class CustomListContent implements DropdownContent<String> {
    private static final int MAX_HEIGHT_DP = 300;

    private final Context mContext;
    private final List<String> mSelections;

    public CustomListContent(Context context, List<String> selections) {
        mContext = context;
        mSelections = selections;
    }

    @Override
    public View onCreateDropdownView(final OnChooseListener<String> listener) {
        final int maxHeight = Utils.dp2px(MAX_HEIGHT_DP);
        ListView listView = new ListView(mContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? maxHeight : Math.min(size, maxHeight);
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
            }

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                // Picks up texts added to the list since the last opening.
                ((DropListAdapter) getAdapter()).notifyDataSetChanged();
            }
        };
        final DropListAdapter adapter = new DropListAdapter(mSelections);
        listView.setDivider(mContext.getResources().getDrawable(R.drawable.ddm_list_divider));
        listView.setDividerHeight(Utils.dp2px(1));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setBackgroundColor(mContext.getResources().getColor(R.color.ddm_white));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setSelected(position);
            listener.onChoose(mSelections.get(position));
        });
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return listView;
    }
}
