/*
 * Fills WebJSActivity's advancedWebview field with the WebView whose id is webview and sets it
 * back to null on unbind. Each instance binds once and can be unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.synero.housingsecurity.activity.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class WebJSActivity_ViewBinding implements Unbinder {
  private WebJSActivity target;

  @UiThread
  public WebJSActivity_ViewBinding(WebJSActivity target) {
    // The decor view is the search root, so this must run after the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebJSActivity_ViewBinding(WebJSActivity target, View source) {
    this.target = target;

    target.advancedWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'advancedWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebJSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before nulling the field makes any later unbind throw.
    this.target = null;

    target.advancedWebview = null;
  }
}
