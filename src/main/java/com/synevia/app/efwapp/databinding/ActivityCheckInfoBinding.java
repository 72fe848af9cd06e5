/*
 * Abstract binding for the ID check page. It exposes the two ShowLabelEditText fields and holds
 * three bindable strings that the subclass writes into views. Each string has its own abstract
 * setter, which the subclass implements to store the value, set its dirty bit and schedule a
 * rebind.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText;

/**
 * ID check page: firstValue is the ID number (firstEdit), secondValue the real name (secondEdit),
 * thirdValue the card type (shown, not editable).
 */
public abstract class ActivityCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShowLabelEditText firstEdit;

  @NonNull
  public final ShowLabelEditText secondEdit;

  /**
   * Only the subclass setters assign these fields. executeBindings reads them after taking the
   * flags snapshot.
   */
  @Bindable
  protected String mFirstValue;

  @Bindable
  protected String mSecondValue;

  @Bindable
  protected String mThirdValue;

  protected ActivityCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShowLabelEditText firstEdit, ShowLabelEditText secondEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
  }

  /**
   * Each setter implementation both stores the value and requests a rebind, so calling it is
   * enough to update the view.
   */
  public abstract void setFirstValue(@Nullable String firstValue);

  public abstract void setSecondValue(@Nullable String secondValue);

  public abstract void setThirdValue(@Nullable String thirdValue);
}
