/*
 * Collects an address, a phone number and a verification code, checks them through the presenter,
 * and on success moves to HouseWTActivity. sendCode checks the phone format locally before
 * requesting a code, and onCompleted starts the countdown view. commit requires a non-empty
 * address before sending the phone and code. The presenter reports problems through
 * showMissingInput, showNoData and onError. onSuccess forwards the ids, phone, address and model
 * to the next screen.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityWtTelBinding;
import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.presenter.idcard.DeclarationPresenter;
import com.synevia.app.efwapp.presenter.idcard.DeclarationRequester;
import com.synevia.app.efwapp.presenter.idcard.DeclarationView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

public class HouseWTTelActivity extends BaseActivity implements DeclarationView {
  private DeclarationRequester presenter;
  private ActivityWtTelBinding binding;
  private HouseWarrantModel    warrantModel;

  /**
   * Any result closes this screen, but RESULT_OK is passed back only when HouseWTActivity returned
   * it.
   */
  ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
    @Override
    public void onActivityResult(ActivityResult result) {
      if (null != result&&result.getResultCode() == RESULT_OK) {
        setResult(RESULT_OK);
      }
      finish();
    }
  });

  @Override
  public void clearErrors() {
    // Only calls hideKeyboard with the commit button; field errors set by showMissingInput or
    // showNoData are not cleared here.
    CommonUtils.hideKeyboard(this,binding.commitButton);
  }

  @Override
  public void onError(String message) {
    if(!TextUtils.isEmpty(message)){
      ToastUtils.showToast(message);
    }
  }

  @Override
  public void showRetryPrompt() {

  }

  @Override
  public void showMissingInput() {
    // thirdEdit holds the phone number. Making it focusable in touch mode lets requestFocus
    // succeed, so the cursor lands on the flagged field.
    binding.thirdEdit.setError(getString(R.string.missing_input));
    binding.thirdEdit.setFocusable(true);
    binding.thirdEdit.setFocusableInTouchMode(true);
    binding.thirdEdit.requestFocus();
  }

  @Override
  public void showNoData() {
    // secondEdit holds the code and gets the same error-and-focus treatment as the phone field.
    binding.secondEdit.setError(getString(R.string.missing_code));
    binding.secondEdit.setFocusable(true);
    binding.secondEdit.setFocusableInTouchMode(true);
    binding.secondEdit.requestFocus();
  }

  @Override
  public void onCompleted() {
    // Starts the countdown once the code request completes.
    binding.timeTextView.start();
  }

  @Override
  public void onSuccess() {
    hideLoading4();
    Intent intent=new Intent(HouseWTTelActivity.this, HouseWTActivity.class);
    // The ids are forwarded from this screen's own intent, not from stored fields.
    intent.putExtra("house_id",getIntent().getStringExtra("house_id"));
    intent.putExtra("agentId",getIntent().getStringExtra("agentId"));
    intent.putExtra("phone",binding.thirdEdit.getText().toString());
    intent.putExtra("address",binding.firstEdit.getText().toString());
    intent.putExtra("model",warrantModel);
    resultLauncher.launch(intent);
  }
  public void sendCode(View view){
    String phone=binding.thirdEdit.getText().toString();
    // The format check runs before any request, so an invalid number never reaches the presenter.
    if(!CommonUtils.isMobileNumber(phone)){
      ToastUtils.showToast("请填写正确的手机号格式");
      return;
    }
    presenter.submitDeclarationSingle(phone);
  }
  public void commit(View view){
    // Only the address is checked here; whether the phone or code is empty is not checked before
    // the presenter call.
    if(TextUtils.isEmpty(binding.firstEdit.getText().toString())){
      ToastUtils.showToast("请填写住址");
      return;
    }
    presenter.submitDeclarationPair(binding.thirdEdit.getText().toString(),binding.secondEdit.getText().toString());
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding= DataBindingUtil.setContentView(this,R.layout.activity_wt_tel);
    presenter=new DeclarationPresenter(this);
    initToolbar(getString(R.string.ownership_warrant),true);
    // The model extra is required: its address is read without a null check, and the same object
    // is passed on in onSuccess.
    HouseWarrantModel model= (HouseWarrantModel) getIntent().getSerializableExtra("model");
    warrantModel=model;
    binding.firstEdit.setText(model.getYz_sfz_address());
  }
}
