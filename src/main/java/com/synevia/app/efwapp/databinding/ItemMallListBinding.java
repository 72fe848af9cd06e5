/*
 * Declares the binding contract for a mall list item. The layout exposes three views to callers,
 * and there are two bindable inputs, a hidden flag and a MallListModel. Construction only stores
 * the views; a concrete subclass implements the setters and turns the inputs into view updates.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.me.MallListModel;

public abstract class ItemMallListBinding extends ViewDataBinding {

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected boolean hidden;

  @Bindable
  protected MallListModel model;

  /**
   * The views arrive already resolved from the inflated layout and are stored as given, with no
   * null checks.
   */
  protected ItemMallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeView, ImageView imageView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  public abstract void setHidden(boolean hidden);

  public abstract void setModel(@Nullable MallListModel model);
}
