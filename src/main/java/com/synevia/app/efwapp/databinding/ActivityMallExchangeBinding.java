/*
 * Declares a form with card number, amount and remark strings and the views they belong to: three
 * ShowLabelEditText inputs, a submit button and a scan icon. The string setters are abstract, so
 * storing and applying the values is left to a subclass.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMallExchangeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected java.lang.String mCardNumber;
  /**
   * The bindable strings are protected so a subclass can read them when it applies values to the
   * inputs; each starts null.
   */
  @Bindable
  protected java.lang.String mAmount;
  @Bindable
  protected java.lang.String mRemark;

  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText cardNumberInput;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.ImageView scanIcon;

  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText amountInput;

  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText remarkInput;

  /**
   * Views are fixed here once. Only the abstract setters below are declared to change the strings,
   * and no getters are declared for them.
   */
  protected ActivityMallExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText cardNumberInput
      , android.widget.Button submitButton, android.widget.ImageView scanIcon
      , com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText amountInput
      , com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText remarkInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberInput = cardNumberInput;
    this.submitButton = submitButton;
    this.scanIcon = scanIcon;
    this.amountInput = amountInput;
    this.remarkInput = remarkInput;
  }

  //getters and setters
  public abstract void setCardNumber(@Nullable java.lang.String CardNumber);
  public abstract void setAmount(@Nullable java.lang.String Amount);
  public abstract void setRemark(@Nullable java.lang.String Remark);

}
