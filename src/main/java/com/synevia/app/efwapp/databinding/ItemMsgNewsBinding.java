/*
 * Declares a binding for a message news item that has no bindable variables. It only exposes eight
 * views, including an avatar, name and content text, an icon, a provider container and two frame
 * layouts inside the root layout. Callers reach the views through these fields and fill them in
 * themselves.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;

public abstract class ItemMsgNewsBinding extends ViewDataBinding {

  @NonNull
  public final AsyncImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ProviderContainerView providerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * Parameter names differ from the fields: center becomes providerView, left becomes leftFrame
   * and right becomes rightFrame.
   */
  protected ItemMsgNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProviderContainerView center, FrameLayout left, RelativeLayout rootLayout,
      AsyncImageView avatarView, TextView nameView, TextView contentView, ImageView iconView,
      FrameLayout right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerView = center;
    this.leftFrame = left;
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.rightFrame = right;
  }
}
