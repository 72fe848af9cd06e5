/*
 * Holds a button and a text input as public final fields, which a subclass fills once through the
 * protected constructor.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the databinding layout.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText contentEditText;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText contentEditText) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentEditText = contentEditText;
  }
}
