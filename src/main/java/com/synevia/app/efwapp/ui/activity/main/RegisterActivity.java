/*
 * Checks a phone number, SMS code and password on the device, then hands them to two presenters:
 * one asks for the SMS code and the other submits the registration. Both presenters take this
 * activity as their view, so their results come back through the callbacks here. hideLoading3
 * starts the resend countdown, and onRegisterSuccess closes the screen. The click listeners are
 * set only after the binding and both presenters exist.
 */
package com.synevia.app.efwapp.ui.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityRegisterBinding;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.presenter.login.RegisterPresenter;
import com.synevia.app.efwapp.presenter.login.RegisterPresenterImpl;
import com.synevia.app.efwapp.presenter.login.RegisterView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.profile.VerifyPresenter;
import com.synevia.app.efwapp.ui.profile.VerifyPresenterImpl;
import com.synevia.app.efwapp.ui.profile.VerifyView;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration. An SMS code is requested with type 1, then phone, code and password are posted
 * through the register presenter (RegistByMobile); the screen closes once the server accepts them.
 */
public class RegisterActivity extends BaseActivity implements RegisterView, VerifyView {

  private RegisterPresenter registerPresenter;
  private VerifyPresenter smsPresenter;
  private ActivityRegisterBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
    initToolbarByResWithHome(R.string.acc_register_title, true);
    // Both presenters receive this activity as their view and must exist before the click
    // listeners below can fire.
    registerPresenter = new RegisterPresenterImpl(this);
    smsPresenter = new VerifyPresenterImpl(this);
    binding.sendCodeView.setOnClickListener(this::sendCode);
    binding.commitButton.setOnClickListener(this::register);
  }

  /**
   * Checks run in a fixed order and stop at the first failure with a toast: the agreement box,
   * then that all three fields are filled, then the phone format. For example, an unticked box
   * with empty fields reports only the agreement.
   */
  public void register(View view) {
    if (!binding.agreeCheckBox.isChecked()) {
      ToastUtils.showToast("请先同意服务协议");
      return;
    }
    String phone = binding.phoneEdit.getText().toString();
    String code = binding.codeEdit.getText().toString();
    String password = binding.passwordEdit.getText().toString();
    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
      ToastUtils.showToast("请把内容填写完整");
      return;
    }
    if (!CommonUtils.isMobileNumber(phone)) {
      ToastUtils.showToast("请填写正确的手机号格式");
      return;
    }
    Map<String, Object> map = new HashMap<>();
    map.put("mobile", phone);
    map.put("smscode", code);
    map.put("password", password);
    // The keys here are mobile, smscode and password, while the code request in sendCode sends the
    // phone under sMobile.
    registerPresenter.sendVerificationCode(map);
  }

  /**
   * Only the phone format is checked here. The request goes out with type 1, and the countdown
   * starts only when the presenter calls hideLoading3.
   */
  public void sendCode(View view) {
    String phone = binding.phoneEdit.getText().toString();
    if (!CommonUtils.isMobileNumber(phone)) {
      ToastUtils.showToast("请填写正确的手机号格式");
      return;
    }
    Map<String, Object> map = new HashMap<>();
    map.put("sMobile", phone);
    map.put("type", 1);
    smsPresenter.verifyToken(map);
  }

  @Override
  public void clearErrors() {
    // Hides the soft keyboard through the commit button's window token and changes no error text.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(binding.commitButton.getWindowToken(), 0);
  }

  @Override
  public void onRegisterSuccess() {
    finish();
  }

  @Override
  public void hideLoading3() {
    // The code was sent: start the resend countdown.
    binding.sendCodeView.start();
  }

  @Override
  public void showVerifyResult(VerifyTokenResult result) {

  }

  @Override
  public void onVerifySuccess() {

  }
}
