/*
 * Holds the avatar, container and name views of a user row, plus a bindable user name.
 * ItemUserBindingImpl implements setUserName to store the name, mark it dirty and rewrite nameView
 * on the next pass.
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

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  /**
   * Read in executeBindings; change it through setUserName so the dirty bit follows.
   */
  @Bindable
  protected String mUserName;

  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout container, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameView = nameView;
  }

  public abstract void setUserName(@Nullable String userName);
}
