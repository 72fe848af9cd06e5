/*
 * Keeps one final reference, formContainer, supplied by a subclass constructor. The layout
 * declares no bindable variables.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ID card confirm form: the rows are added into formContainer.
 */
public abstract class ActivityHouseSfzFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout formContainer;

  protected ActivityHouseSfzFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout formContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
  }
}
