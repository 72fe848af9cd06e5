/*
 * Confirms the exchange of one mall product and posts the order. initData takes the product from
 * the intent and pre-fills the recipient name and phone from the stored user info. exchange checks
 * the three recipient inputs before sending a purchase request for a quantity of 1. When that
 * request succeeds, onSuccess returns RESULT_OK to the caller and closes the screen.
 */
package com.synevia.app.efwapp.ui.activity.me.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityMallExchangeBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.me.MallListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity：商城兑换
 */
public class MallExchangeActivity extends BaseActivity implements SuccessView {
    private ActivityMallExchangeBinding binding;
    private MallListModel product;
    private ActionPresenter requester;
    private boolean requiresAddress = false;
    private String defaultName;
    private String defaultPhone;

    private void initData() {
        // Requires the "model" extra; the product supplies the image and title here and the
        // product id in exchange.
        product = (MallListModel) getIntent().getSerializableExtra("model");
        defaultName = UserInfoStore.getRealName();
        defaultPhone = UserInfoStore.getMobile();
        // The amount binding holds the recipient name and the remark binding the phone, matching
        // the checks in exchange; a null value from the store becomes empty text.
        binding.setAmount((defaultName == null) ? "" : defaultName);
        binding.setRemark((defaultPhone == null) ? "" : defaultPhone);
        if (requiresAddress)
            binding.cardNumberInput.setValue(2131821232);
        Glide.with(this).load(product.getImg()).into(binding.scanIcon);
        binding.setCardNumber(product.getTitle());
    }

    public void exchange(View view) {
        // Checks run in the order name, phone, address; the first empty one shows its prompt and
        // stops, so nothing is sent until all three are filled.
        if (TextUtils.isEmpty(binding.amountInput.getValue())) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.remarkInput.getValue())) {
            ToastUtils.showToast("请输入收货人电话");
            return;
        }
        if (TextUtils.isEmpty(binding.cardNumberInput.getValue())) {
            ToastUtils.showToast("请输入收货地址");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("productid", product.getProductid());
        // The quantity is fixed at one item per exchange.
        map.put("num", 1);
        map.put("name", binding.amountInput.getValue());
        map.put("mobile", binding.remarkInput.getValue());
        map.put("address", binding.cardNumberInput.getValue());
        requester.requestPostSilent("efwapp/jbshopping/buy", map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_exchange);
        requester = new ActionPresenterImpl(bindToLifecycle(), this);
        initToolbarByResWithHome(2131821233, true);
        initData();
    }

    @Override
    public void onSuccess() {
        // Lets the screen that opened this one know that an exchange went through.
        setResult(RESULT_OK);
        finish();
    }
}
