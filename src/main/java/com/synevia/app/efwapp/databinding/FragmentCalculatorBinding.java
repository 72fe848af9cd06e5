/*
 * Declares the calculator layout's binding contract: six @Bindable values (three input strings, a
 * result, an alternate result and a degree-mode flag) and two views, a SmartTable and a header
 * TextView, that callers reach directly. The fields are protected so the implementing class can
 * store them. The abstract setters are where that class records what changed and schedules the
 * views' refresh.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;

public abstract class FragmentCalculatorBinding extends ViewDataBinding {
  @Bindable
  protected String valueOne;

  @Bindable
  protected String valueTwo;

  @Bindable
  protected String valueThree;

  @Bindable
  protected String result;

  @Bindable
  protected String alternateResult;

  /**
   * Boxed, so it may be null; the implementation treats null as false when binding.
   */
  @Bindable
  protected Boolean degreeMode;

  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final TextView headerText;

  protected FragmentCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTable smartTable, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartTable = smartTable;
    this.headerText = headerText;
  }

  public abstract void setValueOne(@Nullable String valueOne);

  public abstract void setAlternateResult(@Nullable String alternateResult);

  public abstract void setResult(@Nullable String result);

  public abstract void setDegreeMode(@Nullable Boolean degreeMode);

  public abstract void setValueThree(@Nullable String valueThree);

  public abstract void setValueTwo(@Nullable String valueTwo);
}
