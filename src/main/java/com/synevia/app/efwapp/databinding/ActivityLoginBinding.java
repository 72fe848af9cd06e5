/*
 * Declares the login screen's views and the bindable state a subclass applies to them. That state
 * is made up of phone, password and code strings and a codeLogin flag that picks between code and
 * password entry. The concrete setters, and the watchers that push typed text back into the
 * strings, live in ActivityLoginBindingImpl. This class only holds the fields and exposes the flag
 * through getCodeLogin.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.presenter.login.LoginPresenter;

/**
 * Login screen binding with four bindable values: the phone, password and code strings, which stay
 * null until set, and codeLogin, which stays false until set. The view fields are fixed at
 * construction.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected java.lang.String mPhone;
  /**
   * Written by setPassword in the subclass, either from code or from the passwordInput text
   * watcher after each edit.
   */
  @Bindable
  protected java.lang.String mPassword;
  @Bindable
  protected java.lang.String mCode;
  /**
   * Read on every pass that sees dirty bit 0x8 or a full refresh, to switch the form between code
   * and password entry.
   */
  @Bindable
  protected boolean mCodeLogin;

  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.EditText phoneInput;

  @NonNull
  public final android.widget.EditText codeInput;

  @NonNull
  public final android.widget.EditText passwordInput;

  @NonNull
  public final android.widget.LinearLayout formLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView forgotText;

  @NonNull
  public final android.widget.TextView registerText;

  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.TimeTextView countdownView;

  @NonNull
  public final android.widget.TextView agreementText;

  /**
   * The subclass supplies each view from a slot of the mapped layout, in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox agreeCheckBox, android.widget.Button submitButton
      , android.widget.EditText phoneInput, android.widget.EditText codeInput
      , android.widget.EditText passwordInput, android.widget.LinearLayout formLayout
      , android.widget.TextView titleText, android.widget.TextView hintText
      , android.widget.TextView forgotText, android.widget.TextView registerText
      , com.synevia.app.efwapp.ui.view.widget.TimeTextView countdownView
      , android.widget.TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.forgotText = forgotText;
    this.registerText = registerText;
    this.countdownView = countdownView;
    this.agreementText = agreementText;
  }


  /**
   * Returns the last value passed to setCodeLogin. The string values have no getters here.
   */
  public boolean getCodeLogin() {
    return mCodeLogin;
  }

  //getters and setters
  public abstract void setLoginState(@Nullable LoginPresenter LoginState);
  /**
   * The subclass stores the flag, marks it dirty, notifies id 24 and requests a rebind, so the
   * change shows on the next pass rather than at once.
   */
  public abstract void setCodeLogin(boolean CodeLogin);

}
