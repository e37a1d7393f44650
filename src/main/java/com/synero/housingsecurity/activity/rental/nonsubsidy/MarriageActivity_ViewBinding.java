/*
 * Connects a MarriageActivity to its views: it looks up each required view by id, casts it to the
 * declared widget type and assigns it to the activity's field. Nine of the views also get a click
 * listener that calls target.onViewClicked: the back layout, tv_ywpo, the four card-image wrapper
 * layouts, the two time fields and the confirm button. The form has two parallel sets of name,
 * id-card, time and address fields, plus two card-image pairs and two RecyclerViews. References to
 * the nine clickable views are kept in fields so that unbind can remove their listeners after it
 * has cleared every activity field. unbind may run only once.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class MarriageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it, and its being null means the bindings have already been
   * released.
   */
  private MarriageActivity target;

  /**
   * Each View field here holds one clickable view only so unbind can detach its listener; none of
   * them is read anywhere else.
   */
  private View view7f0904aa;

  private View view7f0904ff;

  private View view7f090260;

  private View view7f09025c;

  private View view7f090497;

  private View view7f090114;

  private View view7f090262;

  private View view7f09025e;

  private View view7f090496;

  public MarriageActivity_ViewBinding(MarriageActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MarriageActivity_ViewBinding(final MarriageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if top_back_layout is missing, and
    // castView throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // The debouncing listener drops repeat clicks until a re-enable it posts to the main thread
    // has run, so rapid taps on any of the bound views trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ywpo, "field 'tvYwpo' and method 'onViewClicked'");
    target.tvYwpo = Utils.castView(view, R.id.tv_ywpo, "field 'tvYwpo'", TextView.class);
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image itself gets no listener; taps are handled on its wrapper layout iv_card_q_ll,
    // bound next.
    target.ivCardQ = Utils.findRequiredViewAsType(source, R.id.iv_card_q, "field 'ivCardQ'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_q_ll, "field 'ivCardQLl' and method 'onViewClicked'");
    target.ivCardQLl = Utils.castView(view, R.id.iv_card_q_ll, "field 'ivCardQLl'", LinearLayout.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same split for the second card image: the ImageView is a plain field and its wrapper
    // iv_card_h_ll takes the click.
    target.ivCardH = Utils.findRequiredViewAsType(source, R.id.iv_card_h, "field 'ivCardH'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_h_ll, "field 'ivCardHLl' and method 'onViewClicked'");
    target.ivCardHLl = Utils.castView(view, R.id.iv_card_h_ll, "field 'ivCardHLl'", LinearLayout.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    // time_et is cast to TextView, not EditText, and receives a click listener, so its value is
    // set through onViewClicked rather than by typing.
    view = Utils.findRequiredView(source, R.id.time_et, "field 'timeEt' and method 'onViewClicked'");
    target.timeEt = Utils.castView(view, R.id.time_et, "field 'timeEt'", TextView.class);
    view7f090497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    // Two separate RecyclerViews are bound here; both are plain fields with no handlers attached
    // in this class.
    target.phootoRecycle = Utils.findRequiredViewAsType(source, R.id.phooto_recycle, "field 'phootoRecycle'", RecyclerView.class);
    target.phooto2Recycle = Utils.findRequiredViewAsType(source, R.id.phooto2_recycle, "field 'phooto2Recycle'", RecyclerView.class);
    target.informLl = Utils.findRequiredViewAsType(source, R.id.inform_ll, "field 'informLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idcardHint = Utils.findRequiredViewAsType(source, R.id.idcard_hint, "field 'idcardHint'", TextView.class);
    // The radio group and its two buttons are bound as plain fields; any check-change handling has
    // to be installed by the activity.
    target.systemRb = Utils.findRequiredViewAsType(source, R.id.system_rb, "field 'systemRb'", RadioButton.class);
    target.selfRb = Utils.findRequiredViewAsType(source, R.id.self_rb, "field 'selfRb'", RadioButton.class);
    target.chooseRg = Utils.findRequiredViewAsType(source, R.id.choose_rg, "field 'chooseRg'", RadioGroup.class);
    target.nameHintTv = Utils.findRequiredViewAsType(source, R.id.name_hint_tv, "field 'nameHintTv'", TextView.class);
    target.idcardHintTv = Utils.findRequiredViewAsType(source, R.id.idcard_hint_tv, "field 'idcardHintTv'", TextView.class);
    target.timeHintTv = Utils.findRequiredViewAsType(source, R.id.time_hint_tv, "field 'timeHintTv'", TextView.class);
    target.idcardLl = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcardLl'", LinearLayout.class);
    target.attachmentLl = Utils.findRequiredViewAsType(source, R.id.attachment_ll, "field 'attachmentLl'", LinearLayout.class);
    // Starts the second card-image pair; as with the first pair, only the _ll wrappers get click
    // listeners.
    target.ivCardQN = Utils.findRequiredViewAsType(source, R.id.iv_card_q_n, "field 'ivCardQN'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_q_n_ll, "field 'ivCardQNLl' and method 'onViewClicked'");
    target.ivCardQNLl = Utils.castView(view, R.id.iv_card_q_n_ll, "field 'ivCardQNLl'", LinearLayout.class);
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCardHN = Utils.findRequiredViewAsType(source, R.id.iv_card_h_n, "field 'ivCardHN'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_h_n_ll, "field 'ivCardHNLl' and method 'onViewClicked'");
    target.ivCardHNLl = Utils.castView(view, R.id.iv_card_h_n_ll, "field 'ivCardHNLl'", LinearLayout.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name2Et = Utils.findRequiredViewAsType(source, R.id.name2_et, "field 'name2Et'", EditText.class);
    target.idcard2Et = Utils.findRequiredViewAsType(source, R.id.idcard2_et, "field 'idcard2Et'", EditText.class);
    // The second time field follows the same pattern as time_et: a TextView whose value comes
    // through a click.
    view = Utils.findRequiredView(source, R.id.time2_et, "field 'time2Et' and method 'onViewClicked'");
    target.time2Et = Utils.castView(view, R.id.time2_et, "field 'time2Et'", TextView.class);
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address2Et = Utils.findRequiredViewAsType(source, R.id.address2_et, "field 'address2Et'", EditText.class);
  }

  @Override
  public void unbind() {
    MarriageActivity target = this.target;
    // Makes unbind one-shot; target is copied to a local first so its fields can still be cleared
    // after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 33 activity fields set in the constructor, so the activity holds no view
    // references after unbinding.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.tvYwpo = null;
    target.ivCardQ = null;
    target.ivCardQLl = null;
    target.ivCardH = null;
    target.ivCardHLl = null;
    target.nameEt = null;
    target.timeEt = null;
    target.idcardEt = null;
    target.addressEt = null;
    target.phootoRecycle = null;
    target.phooto2Recycle = null;
    target.informLl = null;
    target.scrollView = null;
    target.confrim = null;
    target.idcardHint = null;
    target.systemRb = null;
    target.selfRb = null;
    target.chooseRg = null;
    target.nameHintTv = null;
    target.idcardHintTv = null;
    target.timeHintTv = null;
    target.idcardLl = null;
    target.attachmentLl = null;
    target.ivCardQN = null;
    target.ivCardQNLl = null;
    target.ivCardHN = null;
    target.ivCardHNLl = null;
    target.name2Et = null;
    target.idcard2Et = null;
    target.time2Et = null;
    target.address2Et = null;

    // Detaching the nine listeners removes their captured reference to target, so the views no
    // longer keep the activity reachable.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f090497.setOnClickListener(null);
    view7f090497 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
  }
}
