/*
 * Wires the four text views of a reward history row into a RewardHistoryAdapter.ViewHolder by
 * resource ID, and clears them again on unbind, so the holder's fields are set only between
 * construction and unbind.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RewardHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardHistoryAdapter.ViewHolder target;

  public RewardHistoryAdapter$ViewHolder_ViewBinding(RewardHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing from the row layout or is not a TextView,
    // so item_reward_history must contain all four IDs.
    target.czrzgbhTv = Utils.findRequiredViewAsType(source, R.id.czrzgbh_tv, "field 'czrzgbhTv'", TextView.class);
    target.tjsjTv = Utils.findRequiredViewAsType(source, R.id.tjsj_tv, "field 'tjsjTv'", TextView.class);
    target.shztTv = Utils.findRequiredViewAsType(source, R.id.shzt_tv, "field 'shztTv'", TextView.class);
    target.shjlTv = Utils.findRequiredViewAsType(source, R.id.shjl_tv, "field 'shjlTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardHistoryAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.czrzgbhTv = null;
    target.tjsjTv = null;
    target.shztTv = null;
    target.shjlTv = null;
  }
}
