/*
 * Main login screen with two modes, SMS code or password, switched through the codeLogin binding
 * variable. An agent flag sends the same inputs to the register calls instead of the login calls.
 * login() first requires the agreement checkbox, then chooses one of four LoginPresenter calls
 * from the mode and the agent flag. sendCode checks the phone format and asks VerifyPresenter for
 * a code with type 1, and hideLoading3 then starts the countdown. On success it registers IM
 * listeners, sends the me and chat refresh broadcasts, and finishes with RESULT_OK. The agreement
 * text gets two tappable links, built the same way as in AliLoginActivity.
 */
package com.synevia.app.efwapp.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.login.LoginPresenter;
import com.synevia.app.efwapp.presenter.login.LoginPresenterImpl;
import com.synevia.app.efwapp.presenter.login.LoginView;
import com.synevia.app.efwapp.ui.profile.VerifyPresenter;
import com.synevia.app.efwapp.ui.profile.VerifyPresenterImpl;
import com.synevia.app.efwapp.ui.profile.VerifyView;
import com.synevia.app.efwapp.databinding.ActivityLoginBinding;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements LoginView, VerifyView {

  /**
   * Set by loginAgent and cleared by loginCode. While it is true, login() calls registerByCode or
   * registerByPassword instead of the login calls.
   */
  private boolean isAgentLogin;
  private LoginPresenter loginPresenter;
  private VerifyPresenter smsPresenter;
  private ActivityLoginBinding binding;

  private void initAgreementText() {
    String agreementStr = getString(R.string.list_item_login_agreement_text2);
    SpannableString agreementText = new SpannableString(agreementStr);

    // 设置《》内文字可点击
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://m.anjia.example/agreement/");
        intent.putExtra("title", "安家平台服务协议");
        startActivity(intent);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super, so this blue replaces the default link color.
        ds.setColor(getResources().getColor(R.color.blue));
        // 去除链接中的下划线
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
      }
    };
    // Covers the first 《...》 pair inclusive, for example 2 to 5 in "同意《A》和《B》". Both brackets must
    // be present, because a -1 start makes setSpan throw.
    agreementText.setSpan(
        clickableSpan,
        agreementStr.indexOf("《"),
        agreementStr.indexOf("》") + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://m.anjia.example/Privacy/");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.blue));
        // 去除链接中的下划线
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
      }
    };
    // lastIndexOf selects the second pair, 6 to 9 in the same example.
    agreementText.setSpan(
        clickableSpan2,
        agreementStr.lastIndexOf("《"),
        agreementStr.lastIndexOf("》") + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    binding.agreementText.setText(agreementText);
    // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans.
    binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    initToolbarByResWithHome(R.string.activity_login_name, true);
    loginPresenter = new LoginPresenterImpl(this);
    smsPresenter = new VerifyPresenterImpl(this);
    binding.setLoginState(loginPresenter);
    binding.submitButton.setEnabled(true);
    initAgreementText();
    // Starts in SMS-code mode; login(), loginAgent and showCodeEmpty read this back through
    // getCodeLogin.
    binding.setCodeLogin(true);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_simple, menu);
    return super.onCreateOptionsMenu(menu);
  }

  public void login(View view) {
    // The checkbox is checked before any presenter call, so nothing is sent while it is unchecked.
    if (!binding.agreeCheckBox.isChecked()) {
      ToastUtils.showToast("请先同意服务协议");
      return;
    }
    // There are four cases: code mode with the agent flag calls registerByCode, code mode alone
    // calls loginByCode, password mode with the flag calls registerByPassword, and password mode
    // alone calls loginByPassword.
    if (binding.getCodeLogin()) {
      if (isAgentLogin) {
        loginPresenter.registerByCode(binding.phoneInput.getText().toString(),
            binding.codeInput.getText().toString());
      } else {
        loginPresenter.loginByCode(binding.phoneInput.getText().toString(),
            binding.codeInput.getText().toString());
      }
    } else {
      if (isAgentLogin) {
        loginPresenter.registerByPassword(binding.phoneInput.getText().toString(),
            binding.passwordInput.getText().toString());
      } else {
        loginPresenter.loginByPassword(binding.phoneInput.getText().toString(),
            binding.passwordInput.getText().toString());
      }
    }
  }

  public void loginAgent(View view) {
    isAgentLogin = true;
    // Agent mode hides the register link and sets the title for the current mode without switching
    // the mode.
    binding.registerText.setVisibility(View.GONE);
    if (binding.getCodeLogin()) {
      binding.titleText.setText(R.string.register_check);
    } else {
      binding.titleText.setText(R.string.verify_check);
    }
  }

  public void loginCode(View view) {
    isAgentLogin = false;
    binding.registerText.setVisibility(View.VISIBLE);
    boolean codeLogin = binding.getCodeLogin();
    // Each call flips between code and password mode and also leaves agent mode.
    binding.setCodeLogin(!codeLogin);
    // The title follows the register link's current text: if that text equals login_title3 the
    // title copies it, otherwise temp_reg_login is shown.
    if (binding.registerText.getText().toString().equals(getString(R.string.login_title3))) {
      binding.titleText.setText(R.string.login_title3);
    } else {
      binding.titleText.setText(R.string.temp_reg_login);
    }
  }

  public void findPwd(View view) {
    startActivity(new Intent(this, ForgetPwdActivity.class));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar item with id registerText opens registration; the call then still goes on to
    // super.
    if (item.getItemId() == R.id.registerText) {
      startActivity(new Intent(this, RegisterActivity.class));
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onLoginSuccess() {
    hideLoading4();
    // IM listeners are registered with this activity only after the presenter reports a successful
    // login.
    ImManager.getInstance().registerListeners(this);
    Intent intent = new Intent();
    // Custom actions with no extras ask any screens listening for them to refresh.
    intent.setAction("action.me.refresh");
    sendBroadcast(intent);

    Intent intent2 = new Intent();
    intent2.setAction("action.chat.refresh");
    sendBroadcast(intent2);

    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void showCodeEmpty() {
    // The empty-field error goes to the input of the current mode: the code box in code mode, the
    // password box otherwise.
    if (binding.getCodeLogin()) {
      binding.codeInput.setError(getString(R.string.register_input_error3));
      binding.codeInput.setFocusable(true);
      binding.codeInput.setFocusableInTouchMode(true);
      binding.codeInput.requestFocus();
    } else {
      binding.passwordInput.setError(getString(R.string.activity_login_error1));
      binding.passwordInput.setFocusable(true);
      binding.passwordInput.setFocusableInTouchMode(true);
      binding.passwordInput.requestFocus();
    }
  }

  @Override
  public void onError(String msg) {
    showToast(msg);
  }

  @Override
  public void showVerifyResult(VerifyTokenResult result) {

  }

  @Override
  public void clearErrors() {
    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // Hides the soft keyboard through the submit button's window token.
    manager.hideSoftInputFromWindow(binding.submitButton.getWindowToken(), 0);
  }

  @Override
  public void showAccountEmpty() {
    binding.phoneInput.setError(getString(R.string.register_input_error1));
    binding.phoneInput.setFocusable(true);
    binding.phoneInput.setFocusableInTouchMode(true);
    binding.phoneInput.requestFocus();
  }

  @Override
  public void onVerifySuccess() {

  }

  @Override
  public void hideLoading3() {
    // The countdown starts from this VerifyView callback, not from sendCode itself.
    binding.countdownView.start();
  }

  public void sendCode(View view) {
    String phone = binding.phoneInput.getText().toString();
    if (!CommonUtils.isMobileNumber(phone)) {
      ToastUtils.showToast("请填写正确的手机号格式");
      return;
    } else {
      Map<String, Object> map = new HashMap<>();
      map.put("sMobile", phone);
      // Type 1 is sent here, while ForgetPwdActivity sends type 2 for the same request.
      map.put("type", 1);
      smsPresenter.verifyToken(map);
    }
  }
}
