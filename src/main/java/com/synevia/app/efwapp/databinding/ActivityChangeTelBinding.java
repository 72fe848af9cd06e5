package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.TimeTextView;

/**
 * Phone change page: the current number (bindable tel), the new number, the SMS code and the
 * count-down text that sends it.
 */
public abstract class ActivityChangeTelBinding extends ViewDataBinding {
  @NonNull
  public final EditText oldTelEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TimeTextView timeText;

  @Bindable
  protected String mTel;

  protected ActivityChangeTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText oldTelEdit, EditText codeEdit, TimeTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldTelEdit = oldTelEdit;
    this.codeEdit = codeEdit;
    this.timeText = timeText;
  }

  public abstract void setTel(@Nullable String tel);
}
