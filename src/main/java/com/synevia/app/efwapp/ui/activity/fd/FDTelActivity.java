/*
 * Claims a house by phone number. loadHouseInfo reads the house id and names from the addHouseInfo
 * extra and shows them highlighted in the hint. sendCode checks the number and asks the verify
 * presenter for an SMS code, and commit submits phone, code and house id. Responses return through
 * the DeclarationView and VerifyView callbacks: success shows a dialog that closes with RESULT_OK,
 * and the retry prompt offers UploadQSPicActivity instead.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.idcard.DeclarationPresenter;
import com.synevia.app.efwapp.presenter.idcard.DeclarationRequester;
import com.synevia.app.efwapp.presenter.idcard.DeclarationView;
import com.synevia.app.efwapp.ui.profile.VerifyPresenter;
import com.synevia.app.efwapp.ui.profile.VerifyPresenterImpl;
import com.synevia.app.efwapp.ui.profile.VerifyView;
import com.synevia.app.efwapp.databinding.ActivityFdTelBinding;
import com.synevia.app.efwapp.model.base.SerializableHashMap;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialog;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FDTelActivity extends BaseActivity implements DeclarationView, VerifyView {
    private VerifyPresenter codePresenter;
    private DeclarationRequester commitPresenter;
    private ActivityFdTelBinding binding;
    private String houseId;

    /**
     * Sets RESULT_OK before moving on so the caller refreshes. It passes the house id and the
     * typed phone to the upload screen, then closes.
     */
    private void openUploadPage() {
        setResult(RESULT_OK);
        Intent i = new Intent(FDTelActivity.this, UploadQSPicActivity.class);
        i.putExtra("id", houseId);
        i.putExtra("phone", binding.phoneInput.getText().toString());
        startActivity(i);
        finish();
    }

    /**
     * Expects the addHouseInfo extra to hold a SerializableHashMap. Values go through
     * String.valueOf, so a missing key shows as the text "null".
     */
    private void loadHouseInfo() {
        SerializableHashMap map = (SerializableHashMap) getIntent().getExtras().get("addHouseInfo");
        houseId = String.valueOf(map.getMap().get("house_id"));
        String houseInfo = getString(R.string.rent_house_ming,
                String.valueOf(map.getMap().get("house_dic_name")),
                String.valueOf(map.getMap().get("build_name")),
                String.valueOf(map.getMap().get("room_name")));
        String totalInfo = getString(R.string.hint_fd_phone_detail_1, houseInfo);
        SpannableString spannableString = new SpannableString(totalInfo);
        // The span assumes the house text starts at character 6 of the formatted hint. The
        // resource text before the placeholder must therefore stay six characters long, or the
        // wrong characters turn black.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 6, houseInfo.length()+6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.hintView.setText(spannableString);
    }

    @Override
    public void showNoData() {
        // Flags the code field and moves focus to it, so the user can correct the entry without
        // tapping.
        binding.codeInput.setError(getString(R.string.no_data));
        binding.codeInput.setFocusable(true);
        binding.codeInput.setFocusableInTouchMode(true);
        binding.codeInput.requestFocus();
    }

    @Override
    public void showRetryPrompt() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle("认领失败");
        builder.setMessage("手机号不存在，请上传房屋权属证明。");
        // The dialog cannot be cancelled, so the user must choose the upload path or the other
        // button.
        builder.setCancelable2(false);
        builder.setConfirmButton("去上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUploadPage();
            }
        });
        builder.build().show();
    }

    public void commit(View v) {
        // Sends the fields as typed without checking them here; a missing phone comes back through
        // showMissingInput.
        commitPresenter.submitDeclaration(binding.phoneInput.getText().toString(),
                binding.codeInput.getText().toString(),
                houseId);
    }

    @Override
    public void onSuccess() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle("认领成功");
        builder.setMessage("您的房屋已经认领成功，请在我的房产中查看房屋。");
        builder.setHideCancel();
        builder.setCancelable2(false);
        // The confirm button sets RESULT_OK and finishes the screen, which is the only way out of
        // this dialog.
        builder.setConfirmButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        builder.build().show();
    }

    @Override
    public void clearErrors() {
        // Hides the keyboard when the presenter clears errors, so the result dialogs are not
        // covered.
        CommonUtils.hideKeyboard(this, binding.commitButton);
    }

    @Override
    public void onCompleted() {
        // The countdown view starts on the callback, so it only begins once a code request has
        // gone out.
        binding.countdownView.start();
    }

    @Override
    public void showMissingInput() {
        binding.phoneInput.setError(getString(R.string.no_input_phone));
        binding.phoneInput.setFocusable(true);
        binding.phoneInput.setFocusableInTouchMode(true);
        binding.phoneInput.requestFocus();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fd_tel);
        codePresenter = new VerifyPresenterImpl(this);
        commitPresenter = new DeclarationPresenter(this);
        initToolbar(getString(R.string.title_activity_fd_phone), true);
        loadHouseInfo();
    }

    @Override
    public void onError(String description) {
        if (!TextUtils.isEmpty(description)) {
            ToastUtils.showToast(description);
        }
    }

    public void sendCode(View v) {
        String mobile = binding.phoneInput.getText().toString();

        // An invalid number stops here, before any request is sent or the countdown starts.
        if (!CommonUtils.isMobileNumber(mobile)) {
            ToastUtils.showToast("请填写正确的手机号格式");
            return;
        }

        // The request carries the number as sMobile and a fixed type of 1.
        Map<String, Object> params = new HashMap<>();
        params.put("sMobile", mobile);
        params.put("type", 1);
        codePresenter.verifyToken(params);
    }

    @Override
    public void onVerifySuccess() {

    }

    @Override
    public void hideLoading3() {
        // The code request went out: start the countdown as onCompleted does.
        onCompleted();
    }

    @Override
    public void showVerifyResult(VerifyTokenResult token) {

    }
}
