/*
 * Final step: shows the user's masked phone number, copies the logged-in user's mobile and id into
 * the model held by App, and submits the model as JSON through ActionPresenter. On success the
 * returned id is stored in the model, the list screen opens with an isSale flag, and the stacked
 * screens are finished.
 */
package com.synevia.app.efwapp.ui.activity.findhouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.agentlist.AgentListView;
import com.synevia.app.efwapp.databinding.ActivityFindHouse4Binding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.ActivityStackManager;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class FindHouse4Activity extends BaseActivity implements AgentListView {

    private ActivityFindHouse4Binding binding;
    private ActionPresenter requester;
    private boolean isRentMode;
    private boolean isEdit;

    private void initView() {
        initToolbarByResWithHome(R.string.find_file, true);
        // 切换布局
        binding.setIsRent(isRentMode);
        if(isRentMode) {
            binding.btnCommit.setBackgroundResource(R.drawable.round_white_bn);
            binding.btnCommit.setTextColor(Color.BLACK);
        }
        // 填充手机号
        String phone = UserInfoStore.getMobile();
        // Mobile and user id are read from UserInfoStore each time this screen opens, replacing
        // what the model held.
        App.getFindHouseModel().setMobile(phone);
        App.getFindHouseModel().setUserID(UserInfoStore.getUserId());
        String coverPhone = phone;
        // The masked form keeps the first three characters and everything from index 7, so
        // "12345678901" shows as "123****8901". A null or shorter number is shown unchanged.
        if (phone!=null && phone.length()>7) {
            coverPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        binding.tvPhone.setText(coverPhone);
    }

    private void readIntentFlags() {
        isRentMode = getIntent().getBooleanExtra("isRent", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    /**
     * Edit submissions are serialized with toJsonWithNulls and new ones with toJsonOrNull. The
     * result is posted as the json parameter to the AddHelp path, and onSuccess handles the reply.
     */
    public void commit(View v) {
        String modelJson;
        if (isEdit) {
            modelJson = JsonUtils.toJsonWithNulls(App.getFindHouseModel());
        } else {
            modelJson = JsonUtils.toJsonOrNull(App.getFindHouseModel());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("json", modelJson);
        requester.requestPostWithType("/efwapp/HelpFindHouse/AddHelp", params);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_house4);
        requester = new ActionPresenterImpl(bindToLifecycle(), this);
        ActivityStackManager.getInstance().push(this);
        // The flags are read before initView, which needs isRentMode to style the layout.
        readIntentFlags();
        initView();
    }

    @Override
    public void onSuccess(String id) {
        Intent intent = new Intent(this, FindHouseListActivity.class);
        App.getFindHouseModel().setID(id);
        // isSale is true only for housetype "0", the value step one writes for sale. After
        // starting the list screen, finishAll runs on the stack that each step of this flow pushed
        // itself onto in onCreate.
        intent.putExtra("isSale", App.getFindHouseModel().getHousetype().equals("0"));
        startActivity(intent);
        ActivityStackManager.getInstance().finishAll();
    }

    @Override
    public void showWarning3(String message) {

    }

}
