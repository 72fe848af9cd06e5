/*
 * Login screen that binds a LoginPresenter into the data-bound layout and turns the agreement line
 * into two tappable links. initAgreementText finds the first and the last 《》 pair in the agreement
 * string. It puts a span on each pair that opens WebViewActivity with a page URL and a title,
 * drawn blue and without underline. On LoginView success it registers IM listeners, sends refresh
 * broadcasts for the me and chat screens, and finishes with RESULT_OK. Errors appear as toasts,
 * and an empty account puts an error on the phone field and gives it focus.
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
import com.synevia.app.efwapp.ui.profile.VerifyPresenterImpl;
import com.synevia.app.efwapp.ui.profile.VerifyView;
import com.synevia.app.efwapp.databinding.ActivityAliLoginBinding;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;

public class AliLoginActivity extends BaseActivity implements LoginView, VerifyView {

  private LoginPresenter loginPresenter;
  private ActivityAliLoginBinding binding;

  /**
   * Kept as a field, but initAgreementText builds it again from the string resource each time it
   * runs.
   */
  private SpannableString agreementText;

  private void initAgreementText() {
    String agreementStr = getString(R.string.list_item_login_agreement_text2);
    agreementText = new SpannableString(agreementStr);

    // 设置《》内文字可点击
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Intent intent = new Intent(AliLoginActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://m.anjia.example/agreement/");
        intent.putExtra("title", "安家平台服务协议");
        startActivity(intent);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super, so this blue replaces the default link color that super applies.
        ds.setColor(getResources().getColor(R.color.blue));
        // 去除链接中的下划线
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
      }
    };
    // Covers the first 《 through its 》 inclusive; for "同意《A》和《B》" the range is 2 to 5. Both
    // brackets must be in the string, because a -1 start makes setSpan throw.
    agreementText.setSpan(
        clickableSpan,
        agreementStr.indexOf("《"),
        agreementStr.indexOf("》") + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Intent intent = new Intent(AliLoginActivity.this, WebViewActivity.class);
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
    // lastIndexOf selects the second pair, 6 to 9 in the same example. With only one pair, both
    // spans would cover the same text.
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
    binding = DataBindingUtil.setContentView(this, R.layout.activity_ali_login);
    initToolbarByResWithHome(R.string.activity_login_name, true);
    loginPresenter = new LoginPresenterImpl(this);
    new VerifyPresenterImpl(this);
    // The layout's loginInfo variable is set to the presenter.
    binding.setLoginInfo(loginPresenter);
    // The login button starts enabled, and the checked binding variable starts true.
    binding.loginButton.setEnabled(true);
    initAgreementText();
    binding.setChecked(true);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_simple, menu);
    return super.onCreateOptionsMenu(menu);
  }

  public void login(View view) {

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
    // Two broadcasts with custom actions and no extras ask the screens listening for them to
    // refresh.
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
    // Hides the soft keyboard through the login button's window token.
    manager.hideSoftInputFromWindow(binding.loginButton.getWindowToken(), 0);
  }

  @Override
  public void showAccountEmpty() {
    binding.phoneInput.setError(getString(R.string.register_input_error1));
    // Makes the phone field focusable before requesting focus, so the error is in view.
    binding.phoneInput.setFocusable(true);
    binding.phoneInput.setFocusableInTouchMode(true);
    binding.phoneInput.requestFocus();
  }

  @Override
  public void onVerifySuccess() {

  }

  @Override
  public void hideLoading3() {

  }
}
