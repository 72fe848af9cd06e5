/*
 * Lets the user send a report as free text. onCreate inflates the report layout and creates an
 * action presenter bound to the activity's lifecycle. commit, which takes the clicked view, checks
 * the text and posts it to the GR_User/MessageAdd endpoint. The presenter's success callback then
 * closes the screen.
 */
package com.synevia.app.efwapp.ui.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.databinding.ActivityReportBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity implements SuccessView {

    private ActivityReportBinding binding;
    private ActionPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);

        initToolbarByResWithHome(2131822336, true);

        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
    }

    public void commit(View v) {
        // Blank input stops here with a toast, so no empty report is posted.
        if (TextUtils.isEmpty(binding.contentEditText.getText())) {
            ToastUtils.showToast("请填写举报信息");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("content", binding.contentEditText.getText().toString());
        // Besides the entered text, every report carries this fixed title and an isshow value of
        // 0.
        params.put("title", "举报");
        params.put("isshow", 0);
        presenter.requestPost("GR_User/MessageAdd", params);
    }

    @Override
    public void onSuccess() {
        // Only onSuccess closes the screen, so the typed text stays in place until a post
        // succeeds.
        finish();
    }
}
