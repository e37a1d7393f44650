package com.synero.housingsecurity.adapter.rental;

import android.view.View;

/**
 * Row callbacks for a tap and a long press, each given the view and its position.
 */
public interface OnItemClickLitener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
