/*
 * Password reset screen: the user asks for an SMS code, then submits the phone number, the code
 * and a new password. sendCode checks the phone format and calls VerifyPresenter.verifyToken with
 * type 2. The VerifyView callback hideLoading3 then starts the countdown on the send-code text.
 * commit needs all three fields filled and a valid phone, then passes them to
 * RegisterPresenter.submitRegister, and onRegisterSuccess closes the screen.
 */
package com.synevia.app.efwapp.ui.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.login.RegisterPresenter;
import com.synevia.app.efwapp.presenter.login.RegisterPresenterImpl;
import com.synevia.app.efwapp.presenter.login.RegisterView;
import com.synevia.app.efwapp.databinding.ActivityForgetPwdBinding;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.profile.VerifyPresenter;
import com.synevia.app.efwapp.ui.profile.VerifyPresenterImpl;
import com.synevia.app.efwapp.ui.profile.VerifyView;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity implements RegisterView, VerifyView {

  private RegisterPresenter resetPresenter;
  private VerifyPresenter smsPresenter;
  private ActivityForgetPwdBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
    initToolbarByResWithHome(R.string.activity_forget_name, true);
    resetPresenter = new RegisterPresenterImpl(this);
    smsPresenter = new VerifyPresenterImpl(this);
  }

  public void commit(View view) {
    String phone = binding.phoneInput.getText().toString();
    String code = binding.codeInput.getText().toString();
    String password = binding.passwordInput.getText().toString();
    // Emptiness is checked before format, so a blank form shows the fill-everything message, not
    // the phone-format one.
    if (!TextUtils.isEmpty(phone)
        && !TextUtils.isEmpty(code)
        && !TextUtils.isEmpty(password)) {
      if (!CommonUtils.isMobileNumber(phone)) {
        ToastUtils.showToast("请填写正确的手机号格式");
        return;
      } else {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("smscode", code);
        map.put("newpassword", password);
        resetPresenter.submitRegister(map);
      }
    } else {
      ToastUtils.showToast("请把内容填写完整");
    }
  }

  public void sendCode(View view) {
    String phone = binding.phoneInput.getText().toString();
    if (!CommonUtils.isMobileNumber(phone)) {
      ToastUtils.showToast("请填写正确的手机号格式");
      return;
    } else {
      Map<String, Object> map = new HashMap<>();
      map.put("sMobile", phone);
      // This screen sends type 2, while LoginActivity sends type 1 for the same request.
      map.put("type", 2);
      smsPresenter.verifyToken(map);
    }
  }

  @Override
  public void clearErrors() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the soft keyboard through the submit button's window token.
    imm.hideSoftInputFromWindow(binding.submitButton.getWindowToken(), 0);
  }

  @Override
  public void onRegisterSuccess() {
    finish();
  }

  @Override
  public void showVerifyResult(VerifyTokenResult result) {

  }

  @Override
  public void hideLoading3() {
    // The countdown starts from this VerifyView callback, not from sendCode itself.
    binding.sendCodeText.start();
  }

  @Override
  public void onVerifySuccess() {

  }
}
