/*
 * Exposes the row's one view reached by id, a name label that the implementation's constructor
 * hands in and that is kept as a public final field. No bindable values are declared.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Extra owner row: the name label the adapter listens on.
 */
public abstract class ItemHouseQsAddNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameLabel;

  protected ItemHouseQsAddNameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
  }
}
