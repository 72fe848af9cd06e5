package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.presenter.login.LoginPresenter;

/**
 * One-tap login screen binding: the phone input, the login button and the agreement text, with
 * the login presenter and the agreement box's checked state as variables.
 */
public abstract class ActivityAliLoginBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LoginPresenter mLoginInfo;
  @Bindable
  protected boolean mChecked;

  @NonNull
  public final android.widget.EditText phoneInput;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final android.widget.TextView agreementText;

  protected ActivityAliLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText phoneInput, android.widget.Button loginButton
      , android.widget.TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.loginButton = loginButton;
    this.agreementText = agreementText;
  }

  public abstract void setLoginInfo(@Nullable LoginPresenter LoginInfo);

  public abstract void setChecked(boolean Checked);
}
