/*
 * Submits the real name and ID number for identity checking. fillFields loads the intent extras
 * into the bound fields with fallbacks for missing values. commit requires both fields, and
 * onSuccess saves them to UserInfoStore before closing.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.databinding.ActivityCheckInfoBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CheckICCardActivity extends BaseActivity implements SuccessView {

    private ActivityCheckInfoBinding binding;

    private ActionPresenter presenter;

    /**
     * Raw intent extras; value is the ID number, bound to firstEdit, and name to secondEdit.
     */
    private String value, name, type;

    private void fillFields() {
        Intent i = getIntent();

        name = i.getStringExtra("name");
        type = i.getStringExtra("type");
        value = i.getStringExtra("value");

        binding.setSecondValue(name != null ? name : "");
        // A missing type shows the default card type label.
        binding.setThirdValue(type != null ? type : "身份证");
        binding.setFirstValue(value != null ? value : "");

        LogUtils.logDebug(name);
        LogUtils.logDebug(type);
        LogUtils.logDebug(value);
    }

    /**
     * The name is checked first, so with both fields empty only the name toast appears.
     */
    public void commit(View view) {
        if (TextUtils.isEmpty(binding.secondEdit.getValue())) {
            ToastUtils.showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.firstEdit.getValue())) {
            ToastUtils.showToast("请输入身份证号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("realname", binding.secondEdit.getValue());
        // cardtype is always sent as this fixed label, whatever type the intent carried.
        map.put("cardtype", "身份证");
        map.put("idnumber", binding.firstEdit.getValue());

        presenter.requestPostSilent("GR_User/UserModify", map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_info);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        initToolbarByResWithHome(R.string.activity_check_iccard_title, true);
        fillFields();
    }

    /**
     * Reads the fields again when the request succeeds, so the store gets what is on screen at
     * that moment.
     */
    @Override
    public void onSuccess() {
        UserInfoStore.setIdNumber(binding.firstEdit.getValue());
        UserInfoStore.setRealName(binding.secondEdit.getValue());
        this.finish();
    }
}
