/*
 * Collects a sale entrust: village, door plate, price in the number_of_wan unit, contact name and
 * mobile. initView builds the form widgets and adds them with dividers, commit gathers and checks
 * their values and posts them, and onActivityResult fills the village row from
 * ChooseVillageActivity. onSuccess sends RESULT_OK back and closes the screen, so EntrustActivity
 * resets its sale tab or drops its empty view.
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
import com.synevia.app.efwapp.databinding.ActivityEntrustSaleBinding;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.main.ChooseVillageActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.DoorplateForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 需要出售
 *
 */

public class EntrustSaleActivity extends BaseActivity implements SuccessView {

    private ActivityEntrustSaleBinding binding;
    private ActionPresenter presenter;
    private IntentForm villageForm;

    /**
     * Five required forms in display order; unlike the rent screen, there is no rent-type row.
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
                Intent intent = new Intent(EntrustSaleActivity.this, ChooseVillageActivity.class);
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

        // 售价
        EditForm priceForm = new EditForm(this);
        priceForm.setParamName("price");
        priceForm.setTitleRes(R.string.sale_price);
        priceForm.setHintRes(R.string.entrust_hint_sale_price);
        priceForm.setInputMode(1);
        priceForm.setSuffixRes(R.string.number_of_wan);
        priceForm.setRequired(true);
        forms.add(priceForm);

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

        // Each form is made visible and added. Editable forms also get a divider, which is built
        // with their error flag, stored on the form through setSplitView and added right after it.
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
        // Nothing is posted when collectFormParams returns null. Otherwise the mobile value must
        // pass isMobileNumber, and a missing entry is checked as the text "null".
        if (params != null) {
            if (!CommonUtils.isMobileNumber(String.valueOf(params.get("mobile")))) {
                ToastUtils.showToast("请填写正确的手机号格式");
                return;
            }
            // The presenter holds this activity as its SuccessView.
            presenter.requestPost("efwapp/WeiTuo/grchushou", params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the village row unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The village picker is the only screen started for a result, so OK data is read as its
        // "id" and "villageName" extras.
        villageForm.setValueAndText(data.getStringExtra("id"), data.getStringExtra("villageName"));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrust_sale);
        // Created before initView and bound to the activity lifecycle.
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        initToolbarByResWithHome(R.string.entrust_sale_title, true);
        initView();
    }

    @Override
    public void onSuccess() {
        // EntrustActivity reads this RESULT_OK to reset the sale list (code 1) or leave its empty
        // view (code 11).
        setResult(RESULT_OK);
        finish();
    }

}
