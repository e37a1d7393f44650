package com.synero.housingsecurity.adapter.contact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetPhoneResponse;

/**
 * Contact list: one row per department with its name, and under it the department's offices with
 * their service range, phone number and address (rows of SearchAdapter).
 */
public class ContactAdapter extends RecyclerBaseAdapter<GetPhoneResponse, ContactAdapter.ViewHolder> {

    public ContactAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, GetPhoneResponse bean, int position) {
        holder.depNameTv.setText(bean.getDepName());
        // A new office adapter per bind, so a recycled row never shows the previous department's
        // offices.
        SearchAdapter phoneAdapter = new SearchAdapter(context);
        phoneAdapter.setList(bean.getExternalPhoneDetailList());
        holder.phoneRecycler.setAdapter(phoneAdapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dep_name_tv)
        TextView depNameTv;
        @BindView(R.id.phone_recycler)
        RecyclerView phoneRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            phoneRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The offices scroll with the outer list.
            phoneRecycler.setNestedScrollingEnabled(false);
        }
    }
}
