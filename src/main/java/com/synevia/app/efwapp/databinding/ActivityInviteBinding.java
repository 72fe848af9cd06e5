/*
 * Exposes eleven views of an invite screen as public final fields that a subclass fills once at
 * construction: five images, two linear and two relative panels, a divider and a WebView. It
 * declares no bound variables.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView firstImage;

  @NonNull
  public final android.widget.ImageView secondImage;

  @NonNull
  public final android.widget.ImageView thirdImage;

  @NonNull
  public final android.widget.LinearLayout leftPanel;

  @NonNull
  public final android.widget.LinearLayout rightPanel;

  @NonNull
  public final android.widget.ImageView fourthImage;

  @NonNull
  public final android.widget.ImageView fifthImage;

  @NonNull
  public final android.widget.RelativeLayout topPanel;

  @NonNull
  public final android.widget.RelativeLayout bottomPanel;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Each parameter is assigned to the field of the same name, one to one. The caller decides which
   * laid-out view each one is, so swapping two arguments of the same type still compiles but puts
   * the wrong view in a field.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView firstImage, android.widget.ImageView secondImage
      , android.widget.ImageView thirdImage, android.widget.LinearLayout leftPanel
      , android.widget.LinearLayout rightPanel, android.widget.ImageView fourthImage
      , android.widget.ImageView fifthImage, android.widget.RelativeLayout topPanel
      , android.widget.RelativeLayout bottomPanel, android.view.View divider
      , android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.divider = divider;
    this.webView = webView;
  }

}
