/*
 * Shows messages as list rows inflated from the item layout, each bind writing the message's title
 * and release time into the row. The holder looks up its two views once, and each bind overwrites
 * them. The inflater and the message list come from the base adapter.
 */
package com.synero.housingsecurity.adapter.person;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.MessageListResponse;

/**
 * Message rows: the message's title and its release time. A tap opens the details through the
 * item click listener.
 */
public class MessageAdapter extends RecyclerBaseAdapter<MessageListResponse.DataSourceBean, MessageAdapter.ViewHolder> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent.
        View view = inflater.inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, MessageListResponse.DataSourceBean bean, int position) {
        // Both fields are set on every bind; a reused row would otherwise keep the earlier
        // message's text.
        holder.messageTitleTxt.setText(bean.getTitle());
        holder.messageTimeTxt.setText(bean.getReleaseTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView messageTitleTxt;
        TextView messageTimeTxt;

        /**
         * The views are found once here, which saves a lookup on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            messageTitleTxt = itemView.findViewById(R.id.message_title_txt);
            messageTimeTxt = itemView.findViewById(R.id.message_time_txt);
        }
    }
}
