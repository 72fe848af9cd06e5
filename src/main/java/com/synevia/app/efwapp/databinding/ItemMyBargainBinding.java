/*
 * Declares the binding contract for a bargain list entry. It exposes the root LinearLayout and a
 * name TextView, and holds one bindable MyBargainModel.Bargain set through an abstract setter that
 * a concrete subclass implements. The constructor only stores the two views.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.newmanager.MyBargainModel;

public abstract class ItemMyBargainBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected MyBargainModel.Bargain bargain;

  protected ItemMyBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }

  public abstract void setBargain(@Nullable MyBargainModel.Bargain bargain);
}
