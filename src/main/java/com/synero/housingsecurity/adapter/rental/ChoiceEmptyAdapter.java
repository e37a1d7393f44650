package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;

/**
 * Placeholder rows under the check-in result header: each entry becomes one empty row, so the
 * list (and its pull-to-refresh) has content below the header.
 */
public class ChoiceEmptyAdapter extends RecyclerBaseAdapter<String, ChoiceEmptyAdapter.ViewHolder> {

    public ChoiceEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_choice_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String item, int position) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View view) {
            super(view);
        }
    }
}
