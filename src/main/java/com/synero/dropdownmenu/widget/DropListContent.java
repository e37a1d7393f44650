/*
 * Supplies a dropdown body listing strings: each call builds a new single-choice ListView with its
 * own adapter inside a FrameLayout asking for a 300 dp height. Tapping a row marks it selected in
 * that adapter and passes the row's string to the listener given for that view.
 */
package com.synero.dropdownmenu.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.synero.dropdownmenu.R;
import com.synero.dropdownmenu.contract.DropdownContent;
import com.synero.dropdownmenu.listener.OnChooseListener;
import com.synero.dropdownmenu.util.Utils;

import java.util.List;

public class DropListContent implements DropdownContent<String> {
    private final Context mContext;
    /**
     * Row strings, passed to the adapter and also indexed by position when a row is tapped.
     */
    private final List<String> mSelections;

    public DropListContent(Context context, List<String> selections) {
        mContext = context;
        mSelections = selections;
    }

    @Override
    public View onCreateDropdownView(final OnChooseListener<String> listener) {
        ListView listView = new ListView(mContext);
        final DropListAdapter adapter = new DropListAdapter(mSelections);
        listView.setDivider(mContext.getResources().getDrawable(R.drawable.ddm_list_divider));
        // Divider height is converted from dp so it scales with screen density.
        listView.setDividerHeight(Utils.dp2px(1));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Marks the tapped row in the adapter, then reports its string.
            adapter.setSelected(position);
            listener.onChoose(mSelections.get(position));
        });
        FrameLayout frameLayout = new FrameLayout(mContext);
        // The wrapper asks for a fixed 300 dp height however many rows there are; the list, added
        // with default FrameLayout params, fills it.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(300)));
        frameLayout.addView(listView);

        return frameLayout;
    }

}
