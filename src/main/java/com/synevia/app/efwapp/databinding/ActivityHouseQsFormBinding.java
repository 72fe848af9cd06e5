/*
 * Keeps six final references into the certificate form: four EditTexts, the owners container and
 * the date TextView. A subclass supplies them once, and there is no bindable model, so all text
 * goes through these views directly.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Certificate confirm form: location, registration date, area, owners and certificate number.
 */
public abstract class ActivityHouseQsFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etArea;

  @NonNull
  public final android.widget.EditText etCzNo;

  @NonNull
  public final android.widget.EditText etOwner;

  @NonNull
  public final android.widget.EditText etZl;

  @NonNull
  public final android.widget.LinearLayout llOwners;

  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * The four EditText parameters come in a row, so their order alone decides which field name
   * reaches which input. A swap among them still compiles.
   */
  protected ActivityHouseQsFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etArea
      , android.widget.EditText etCzNo
      , android.widget.EditText etOwner
      , android.widget.EditText etZl
      , android.widget.LinearLayout llOwners
      , android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.etCzNo = etCzNo;
    this.etOwner = etOwner;
    this.etZl = etZl;
    this.llOwners = llOwners;
    this.tvDate = tvDate;
  }
}
