/*
 * Declares a dialog list row that exposes its text view and a bindable BaseDataModel.
 * ItemAlertDialogListBindingImpl writes the model's getName result into nameText on each rebind
 * after setModel.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.base.BaseDataModel;

/**
 * One row of the single-choice list dialog: the bindable model's name is the row text.
 */
public abstract class ItemAlertDialogListBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @Bindable
  protected BaseDataModel mModel;

  protected ItemAlertDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * Null is accepted and leaves the row text null after the next rebind.
   */
  public abstract void setModel(@Nullable BaseDataModel model);
}
