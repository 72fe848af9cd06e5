/*
 * Collects a feedback title and content, checks them, and posts them through an ActionPresenter.
 * The presenter reports success back through onSuccess, which closes the screen. The presenter is
 * created in onCreate, so commit, a layout click handler, relies on onCreate having run first.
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
import com.synevia.app.efwapp.databinding.ActivityFeedbackBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity implements SuccessView {

    private ActivityFeedbackBinding binding;
    private ActionPresenter presenter;

    public void commit(View view) {
        // If either field is empty, a toast asks the user to fill in everything and no request is
        // sent.
        if (TextUtils.isEmpty(binding.contactInput.getText()) ||
                TextUtils.isEmpty(binding.contentInput.getText())) {
            ToastUtils.showToast("还有未填写的内容");
            return;
        }
        // Only the contact input gets the length check: 4 characters shows the toast and returns,
        // while 5 passes on to the request.
        if (binding.contactInput.getText().length() < 5) {
            ToastUtils.showToast("问题长度需不小于5个字符");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("title", binding.contactInput.getText().toString());
        params.put("content", binding.contentInput.getText().toString());
        // isshow is sent as the constant 1 on every submission.
        params.put("isshow", 1);
        presenter.requestPost("GR_User/MessageAdd", params);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initToolbarByResWithHome(R.string.feedback, true);

        // The presenter is bound to this activity's lifecycle and reports back to this activity as
        // the SuccessView.
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
    }

    @Override
    public void onSuccess() {
        finish();
    }
}
