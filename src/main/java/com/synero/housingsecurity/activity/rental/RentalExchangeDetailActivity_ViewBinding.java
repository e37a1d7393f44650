/*
 * Connects a RentalExchangeDetailActivity to its layout. Each required view is found under the
 * source root, cast to the field's type and stored in the activity. Only the back layout gets a
 * click listener, which calls the no-argument onViewClicked(). That view is also kept here so
 * unbind() can remove the listener after every activity field has been set to null. unbind() may
 * run only once.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;

public class RentalExchangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which relies on that null to detect a second call.
   */
  private RentalExchangeDetailActivity target;

  /**
   * The same view as target.topBackLayout, kept separately because unbind() nulls the activity
   * field first and still needs the view to clear its listener.
   */
  private View view7f0904aa;

  public RentalExchangeDetailActivity_ViewBinding(RentalExchangeDetailActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RentalExchangeDetailActivity_ViewBinding(final RentalExchangeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    // A missing id throws IllegalStateException with this description in the message. castView
    // also fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked(), which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgPic1 = Utils.findRequiredViewAsType(source, R.id.img_pic1, "field 'imgPic1'", ImageView.class);
    target.tvBuildType = Utils.findRequiredViewAsType(source, R.id.tv_build_type, "field 'tvBuildType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvIntendedProjectName = Utils.findRequiredViewAsType(source, R.id.tv_intended_project_name, "field 'tvIntendedProjectName'", TextView.class);
    target.tvIntendedFloor = Utils.findRequiredViewAsType(source, R.id.tv_intended_floor, "field 'tvIntendedFloor'", TextView.class);
    target.tvIntendedArea = Utils.findRequiredViewAsType(source, R.id.tv_intended_area, "field 'tvIntendedArea'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvIntendedRent = Utils.findRequiredViewAsType(source, R.id.tv_intended_rent, "field 'tvIntendedRent'", TextView.class);
    target.imgPic2 = Utils.findRequiredViewAsType(source, R.id.img_pic2, "field 'imgPic2'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The binding order differs from the field order in the activity. This has no effect, because
    // each lookup is independent and any missing view still aborts construction.
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RentalExchangeDetailActivity target = this.target;
    // A repeated unbind() throws here instead of nulling fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailTitle = null;
    target.topBackLayout = null;
    target.imgPic1 = null;
    target.tvBuildType = null;
    target.tvArea = null;
    target.tvFloor = null;
    target.tvRent = null;
    target.tvContacts = null;
    target.tvContactNumber = null;
    target.tvIntendedProjectName = null;
    target.tvIntendedFloor = null;
    target.tvIntendedArea = null;
    target.tvHouseType = null;
    target.tvIntendedRent = null;
    target.imgPic2 = null;
    target.content = null;
    target.noDataLayout = null;
    target.tvCreateTime = null;
    target.imgList = null;

    // The anonymous listener captures target, so removing it stops the back layout from keeping
    // the activity reachable.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
