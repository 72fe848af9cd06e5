/*
 * Holds a WebView and a plain View for an HTML screen, both fixed at construction and supplied by
 * ActivityHtmlviewBindingImpl from the inflated layout.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHtmlviewBinding extends ViewDataBinding {

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.view.View contentView;

  protected ActivityHtmlviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.webkit.WebView webView, android.view.View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.contentView = contentView;
  }

}
