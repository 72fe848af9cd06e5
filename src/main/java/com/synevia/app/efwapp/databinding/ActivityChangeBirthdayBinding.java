/*
 * Abstract binding for the birthday layout that holds one TextView, which the generated subclass
 * passes up through its constructor alongside the base ViewDataBinding state.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Birthday page: the date text the picker writes into.
 */
public abstract class ActivityChangeBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayText;

  protected ActivityChangeBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayText = birthdayText;
  }
}
