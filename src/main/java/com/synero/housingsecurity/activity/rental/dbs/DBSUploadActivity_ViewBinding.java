/*
 * Binds the upload screen's back bar, empty view, scrolling content, PDF view and two tappable
 * images, delete and upload. Every tap goes to onViewClicked along with the tapped view. The three
 * tappable views are remembered for unbind, which removes their listeners, nulls all six fields
 * and throws on a second call. The one-argument constructor searches the window, so build this
 * only after the activity's content view is set.
 */
package com.synero.housingsecurity.activity.rental.dbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.synero.housingsecurity.view.NoDataEmptyView;

/**
 * Binds DBSUploadActivity's views and routes their clicks.
 */
public class DBSUploadActivity_ViewBinding implements Unbinder {
  private DBSUploadActivity target;

  /**
   * Held for unbind only, as are the two view fields below.
   */
  private View viewTopBackLayout;

  private View viewDeleteImg;

  private View viewUploadImg;

  public DBSUploadActivity_ViewBinding(DBSUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DBSUploadActivity_ViewBinding(final DBSUploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    viewTopBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom view types are checked too: a view of another class under this id throws
    // IllegalStateException.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onViewClicked'");
    target.deleteImg = Utils.castView(view, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    viewDeleteImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The PDF viewer is bound like any other view; only its type is checked.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    // All three tappable views call the same onViewClicked, which must switch on the view's id.
    view = Utils.findRequiredView(source, R.id.upload_img, "field 'uploadImg' and method 'onViewClicked'");
    target.uploadImg = Utils.castView(view, R.id.upload_img, "field 'uploadImg'", ImageView.class);
    viewUploadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DBSUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.noDataLayout = null;
    target.contentLl = null;
    target.deleteImg = null;
    target.pdfView = null;
    target.uploadImg = null;

    // Without this, a tap after unbind would still reach onViewClicked on an activity whose fields
    // are now null.
    viewTopBackLayout.setOnClickListener(null);
    viewTopBackLayout = null;
    viewDeleteImg.setOnClickListener(null);
    viewDeleteImg = null;
    viewUploadImg.setOnClickListener(null);
    viewUploadImg = null;
  }
}
