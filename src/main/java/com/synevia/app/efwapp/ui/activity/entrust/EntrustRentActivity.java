/*
 * Collects a rental entrust. initView builds a fixed list of form widgets and adds each one to the
 * content layout, and commit gathers their values into one parameter map and posts it. The village
 * row opens ChooseVillageActivity and receives the chosen id and name in onActivityResult. A
 * successful post returns RESULT_OK and closes the screen, and the launching EntrustActivity uses
 * that result to refresh.
 */
package com.synevia.app.efwapp.ui.activity.entrust;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.databinding.ActivityEntrustRentBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.main.ChooseVillageActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.DoorplateForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 需要出租
 *
 */

public class EntrustRentActivity extends BaseActivity implements SuccessView {

    private ActivityEntrustRentBinding binding;
    private ActionPresenter presenter;
    private IntentForm villageForm;

    /**
     * Order here sets the on-screen order; every form added below is marked required.
     */
    private List<BaseForm> forms = new ArrayList<>();

    private void initView() {
        // 小区
        villageForm = new IntentForm(this);
        villageForm.setParamName("xiaoqu");
        villageForm.setTitleRes(R.string.village);
        villageForm.setClickListener(new IntentForm.ClickCallback() {

            @Override
            public void onPick() {
                Intent intent = new Intent(EntrustRentActivity.this, ChooseVillageActivity.class);
                startActivityForResult(intent, 10555);
            }
        });
        villageForm.setRequired(true);
        forms.add(villageForm);

        // 楼栋
        DoorplateForm doorplateForm = new DoorplateForm(this, 2);
        doorplateForm.setParamName("loudong#menpai");
        doorplateForm.setTitleRes(R.string.door_plate);
        doorplateForm.setHintRes(R.string.door_plate_rule);
        doorplateForm.setRequired(true);
        forms.add(doorplateForm);

        // 租金
        EditForm priceForm = new EditForm(this);
        priceForm.setParamName("price");
        priceForm.setTitleRes(R.string.rent);
        priceForm.setHintRes(R.string.entrust_hint_rent);
        priceForm.setInputMode(1);
        priceForm.setSuffixRes(R.string.yuan_month);
        priceForm.setRequired(true);
        forms.add(priceForm);

        // 出租类型
        List<BaseDataModel> dataList = new DbManager(this).getBaseDataByCode("h_rent_type");
        RowForm rentForm = new RowForm(this);
        rentForm.setLabel("renttype");
        rentForm.setTitleRes(R.string.out_type);
        rentForm.setDataList(dataList);
        rentForm.setRequired(true);
        forms.add(rentForm);

        //联系人
        EditForm contacterForm = new EditForm(this);
        contacterForm.setParamName("name");
        contacterForm.setTitleRes(R.string.contacter);
        contacterForm.setHintRes(R.string.entrust_hint_contacter);
        contacterForm.setRequired(true);
        forms.add(contacterForm);

        //手机号
        EditForm phoneForm = new EditForm(this);
        phoneForm.setParamName("mobile");
        phoneForm.setTitleRes(R.string.phone);
        phoneForm.setHintRes(R.string.entrust_hint_phone);
        phoneForm.setInputMode(2);
        phoneForm.setErrorEnabled(true);
        phoneForm.setRequired(true);
        forms.add(phoneForm);

        // Every form is made visible and added in list order. Only editable forms get a divider,
        // which is created with the form's error flag, kept on the form through setSplitView, and
        // added right after it.
        for (int i = 0; i < forms.size(); i++) {
            BaseForm form = forms.get(i);
            form.setVisibility(View.VISIBLE);
            binding.contentLayout.addView(form);
            if (form.isEditable()) {
                View dividerView = CommonUtils.createDividerView(this, form.isErrorEnabled());
                form.setSplitView(dividerView);
                binding.contentLayout.addView(dividerView);
            }
        }
    }

    public void commit(View v) {
        //隐藏键盘
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.commitButton.getWindowToken(), 0);

        Map<String, Object> params = CommonUtils.collectFormParams(forms);
        // When collectFormParams returns null, nothing is sent and no toast is shown here.
        if (params != null) {
            // String.valueOf turns a missing "mobile" entry into the text "null", so the check
            // always receives a string.
            if (!CommonUtils.isMobileNumber(String.valueOf(params.get("mobile")))) {
                ToastUtils.showToast("请填写正确的手机号格式");
                return;
            }
            // The presenter holds this activity as its SuccessView.
            presenter.requestPost("/efwapp/WeiTuo/grchuzu", params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The village picker is the only screen started for a result here, so any OK result is
        // read as its "id" and "villageName" extras.
        if (resultCode != RESULT_OK) {
            return;
        }
        villageForm.setValueAndText(data.getStringExtra("id"), data.getStringExtra("villageName"));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrust_rent);
        // Created before initView and bound to the activity lifecycle.
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        initToolbarByResWithHome(R.string.entrust_out_title, true);
        initView();
    }

    @Override
    public void onSuccess() {
        // RESULT_OK lets EntrustActivity reset its rent tab, or leave its empty view when the form
        // was opened from there.
        setResult(RESULT_OK);
        finish();
    }

}
