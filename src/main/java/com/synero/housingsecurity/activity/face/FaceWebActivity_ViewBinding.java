/*
 * Binds the face web screen's JsWebView from a root view into the activity's field, and unbind
 * clears it once.
 */
package com.synero.housingsecurity.activity.face;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ai.face.jsbridge.JsWebView;
import com.synero.housingsecurity.R;

public class FaceWebActivity_ViewBinding implements Unbinder {
  private FaceWebActivity target;

  public FaceWebActivity_ViewBinding(FaceWebActivity target) {
    // Lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FaceWebActivity_ViewBinding(FaceWebActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not a JsWebView.
    target.jsWebView = Utils.findRequiredViewAsType(source, R.id.js_webview, "field 'jsWebView'", JsWebView.class);
  }

  @Override
  public void unbind() {
    FaceWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jsWebView = null;
  }
}
