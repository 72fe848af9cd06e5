/*
 * Verifies a phone number with an SMS code before changing it. sendCode checks the entered number
 * and asks VerifyPresenter to send a code, and hideLoading3 starts the countdown on timeText.
 * commit requires both the number and the code, checks the number format, and posts them.
 * onSuccess returns RESULT_OK and closes. The number shown from the intent is display only; both
 * requests use what is typed into oldTelEdit.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.profile.VerifyPresenter;
import com.synevia.app.efwapp.ui.profile.VerifyPresenterImpl;
import com.synevia.app.efwapp.ui.profile.VerifyView;
import com.synevia.app.efwapp.databinding.ActivityChangeTelBinding;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangeTelActivity extends BaseActivity implements SuccessView, VerifyView {

    private ActivityChangeTelBinding binding;

    private ActionPresenter presenter;
    /**
     * Handles only the code request; the change itself goes through presenter.
     */
    private VerifyPresenter sendCodeFetcher;

    private String tel;

    /**
     * A missing extra is shown as an empty string instead of null.
     */
    private void loadTel() {
        tel = getIntent().getStringExtra("tel");
        binding.setTel(tel != null ? tel : "");
    }

    /**
     * Empty input is checked before format, so a blank number gets the fill-everything toast
     * rather than the format toast.
     */
    public void commit(View view) {
        String oldTel = binding.oldTelEdit.getText().toString();
        String code = binding.codeEdit.getText().toString();

        if (TextUtils.isEmpty(oldTel) || TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请将内容填写完整");
            return;
        }

        if (!CommonUtils.isMobileNumber(oldTel)) {
            ToastUtils.showToast("请填写正确的手机号格式");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", oldTel);
        map.put("yzm", code);
        // The type value is sent as an integer, unlike the string fields.
        map.put("type", 1);
        presenter.requestPostSilent("efwapp/GRUser/ChangeMobile", map);
    }

    @Override
    public void onVerifySuccess() {

    }

    /**
     * The countdown starts in this callback, after the code request, not when the button is
     * tapped.
     */
    @Override
    public void hideLoading3() {
        binding.timeText.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_tel);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        sendCodeFetcher = new VerifyPresenterImpl(this);

        initToolbarByResWithHome(R.string.activity_replace_tel_title, true);
        loadTel();
    }

    @Override
    public void onSuccess() {
        this.setResult(RESULT_OK);
        finish();
    }

    /**
     * The local tel shadows the field and holds the typed number, not the one from the intent.
     */
    public void sendCode(View view) {
        String tel = binding.oldTelEdit.getText().toString();
        if (!CommonUtils.isMobileNumber(tel)) {
            ToastUtils.showToast("请填写正确的手机号格式");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sMobile", tel);
        map.put("type", 3);
        sendCodeFetcher.verifyToken(map);
    }

    @Override
    public void showVerifyResult(VerifyTokenResult result) {

    }
}
