/*
 * Abstract binding for the name page. It pairs the edit box found by id with a bindable name
 * string that the subclass writes into a label. setName is the only way in, and it both stores
 * mName and schedules the rebind.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Name page: the label (bindable name, 昵称 or 姓名) beside the edit box.
 */
public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEditText;

  @Bindable
  protected String mName;

  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
  }

  public abstract void setName(@Nullable String name);
}
