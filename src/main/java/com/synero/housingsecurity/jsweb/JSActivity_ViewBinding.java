/*
 * Binds the bridge web view from a JSActivity's layout into its webview field, and clears that
 * field on unbind; a second unbind throws.
 */
package com.synero.housingsecurity.jsweb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.synero.housingsecurity.R;

/**
 * Looks up the bridge web view of the JS screen into its webview field. unbind() clears it.
 */
public class JSActivity_ViewBinding implements Unbinder {
  private JSActivity target;

  @UiThread
  public JSActivity_ViewBinding(JSActivity target) {
    // The decor view is searched, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JSActivity_ViewBinding(JSActivity target, View source) {
    this.target = target;

    // Throws when no view with id webview exists in source.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
