/*
 * Gives the signing check page typed references to its five input and action views as public final
 * fields, with no bindable variables. The generated subclass supplies the views from its slot
 * mapping.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Contract signing check: address, phone and SMS code with its countdown, and the next button.
 */
public abstract class ActivityWtTelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button commitButton;

  @NonNull
  public final android.widget.EditText firstEdit;

  @NonNull
  public final android.widget.EditText secondEdit;

  @NonNull
  public final android.widget.EditText thirdEdit;

  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.TimeTextView timeTextView;

  /**
   * The subclass passes views in the order of their slots 1 to 5, which must match this parameter
   * order.
   */
  protected ActivityWtTelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button commitButton
      , android.widget.EditText firstEdit
      , android.widget.EditText secondEdit
      , android.widget.EditText thirdEdit
      , com.synevia.app.efwapp.ui.view.widget.TimeTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.timeTextView = timeTextView;
  }
}
