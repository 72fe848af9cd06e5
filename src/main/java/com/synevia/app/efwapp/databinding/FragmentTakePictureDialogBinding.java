/*
 * Declares the photo dialog binding's one bindable variable, the click handler.
 * FragmentTakePictureDialogBindingImpl stores it in mListener and reads it only when a button is
 * clicked.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Photo guidance dialog: cancel and confirm buttons routed to listener.
 */
public abstract class FragmentTakePictureDialogBinding extends ViewDataBinding {
  @Bindable
  protected com.synevia.app.efwapp.ui.view.dialog.TakePictureDialogFragment.ClickHandler mListener;

  protected FragmentTakePictureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing null makes both buttons do nothing.
   */
  public abstract void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.TakePictureDialogFragment.ClickHandler listener);
}
