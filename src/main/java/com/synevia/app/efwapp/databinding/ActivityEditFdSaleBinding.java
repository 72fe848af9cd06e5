/*
 * Exposes the one container the edit form fills with rows. The generated subclass finds it by id
 * and passes it here, and there are no bindable values.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Landlord listing edit form: the rows are added into contentLayout.
 */
public abstract class ActivityEditFdSaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  protected ActivityEditFdSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
