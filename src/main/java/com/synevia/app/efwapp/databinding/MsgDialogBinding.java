/*
 * Declares the binding type for the message dialog: four TextViews in public final fields,
 * assigned once in the constructor, and two @Bindable values, message and hideCancel. These are
 * stored through abstract setters implemented by the subclass.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The general message dialog: title, message, cancel and confirm buttons and a close button.
 * hideCancel removes the cancel button and its divider.
 */
public abstract class MsgDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView titleView;

  /**
   * Protected so the subclass's binding pass reads it when writing the message text.
   */
  @Bindable
  protected String mMessage;

  /**
   * Defaults to false, so the first binding pass shows the cancel button unless
   * setHideCancel(true) comes first.
   */
  @Bindable
  protected boolean mHideCancel;

  /**
   * The subclass must pass the four views in this parameter order, since each goes straight into
   * the same-typed field.
   */
  protected MsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView closeView, TextView confirmView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.titleView = titleView;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setHideCancel(boolean hideCancel);
}
