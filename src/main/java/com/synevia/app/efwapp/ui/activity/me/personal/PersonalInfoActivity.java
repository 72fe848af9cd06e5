/*
 * Shows the user's profile and sends each field edit to its own screen or, for gender, to a
 * picker. Edits come back either through onActivityResult or through the picker's silent post.
 * Both paths reach onSuccess, which marks the result OK and asks the profile presenter to reload.
 * The presenter passes the fresh model to showMyInfo, which redraws the view. After an edit
 * launched with request code 2, showMyInfo also pushes the new name and avatar to the IM manager.
 * The remaining ProfileView callbacks do nothing here.
 */
package com.synevia.app.efwapp.ui.activity.me.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityPersonalInfoBinding;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.model.me.MyInfoModel;
import com.synevia.app.efwapp.model.me.OtherAgentModel;
import com.synevia.app.efwapp.model.me.OtherAuthModel;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.profile.ProfilePresenter;
import com.synevia.app.efwapp.ui.profile.ProfilePresenterImpl;
import com.synevia.app.efwapp.ui.profile.ProfileView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangeBirthdayActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangeHeadPicActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangeNameActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangePwdActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangeTelActivity;
import com.synevia.app.efwapp.ui.view.widget.dialog.ListPickerDialog;
import com.synevia.app.efwapp.utils.SelectOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity：个人信息
 */
public class PersonalInfoActivity extends BaseActivity implements SuccessView, ProfileView, ListPickerDialog.DialogItemClickListener {
    private ActionPresenter requester;
    private ProfilePresenter refresher;
    private ActivityPersonalInfoBinding binding;
    /**
     * Starts as the "model" extra and is replaced on each reload; every change handler reads the
     * current value from it.
     */
    private MyInfoModel info;
    private ListPickerDialog sexDialog;
    /**
     * Set when a screen launched with request code 2 returns OK, and cleared once the IM profile
     * has been refreshed.
     */
    private boolean headPicChanged;

    private void initView() {
        initToolbarByResWithHome(2131822333, true);
        info = (MyInfoModel) getIntent().getSerializableExtra("model");
        showInfo();
    }

    private void showInfo() {
        // Loads the avatar cropped to a circle, showing a placeholder while it loads.
        RequestOptions options = new RequestOptions().circleCrop().placeholder(2131623956);
        Glide.with(this).load(info.getPhotoname()).apply(options).into(binding.avatarView);
        binding.setMyInfo(info);
        // A sexuality of 1 shows male; any other value shows female.
        binding.setLabelValue((info.getSexuality() == 1) ? "男" : "女");
    }

    @Override
    public void showMyInfo(MyInfoModel info) {
        this.info = info;
        showInfo();
        if (headPicChanged) {
            // Keyed by mobile number, the IM profile receives the real name and the avatar URI, so
            // chat users see the updated name and picture.
            ImManager.getInstance().refreshUserInfo(info.getMobile(), info.getRealname(), Uri.parse(info.getPhotoname()));
            headPicChanged = false;
        }
    }

    public void changeBirthday(View view) {
        Intent intent = new Intent(this, ChangeBirthdayActivity.class);
        intent.putExtra("birthday", info.getBirthday());
        startActivityForResult(intent, 1);
    }

    public void changeHeadPic(View view) {
        Intent intent = new Intent(this, ChangeHeadPicActivity.class);
        intent.putExtra("headpic", info.getPhotoname());
        startActivityForResult(intent, 2);
    }

    public void changeNickName(View view) {
        Intent intent = new Intent(this, ChangeNameActivity.class);
        intent.putExtra("isNickName", true);
        intent.putExtra("name", info.getNickName());
        startActivityForResult(intent, 1);
    }

    public void changePwd(View view) {
        // Started without asking for a result, so a password change does not reload the profile.
        startActivity(new Intent(this, ChangePwdActivity.class));
    }

    public void changeRealName(View view) {
        Intent intent = new Intent(this, ChangeNameActivity.class);
        intent.putExtra("isNickName", false);
        intent.putExtra("name", info.getRealname());
        startActivityForResult(intent, 2);
    }

    public void changeSex(View view) {
        // The picker is built on first use and reused after that.
        if (sexDialog == null) {
            sexDialog = new ListPickerDialog(this, SelectOptions.genderOptions, "性别");
            sexDialog.setOnDialogItemClickListener(this);
        }
        sexDialog.show();
    }

    public void changeTel(View view) {
        Intent intent = new Intent(this, ChangeTelActivity.class);
        intent.putExtra("tel", info.getMobile());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onItemClick(String pickerUrl, String result) {
        Map<String, Object> map = new HashMap<>();
        // The picked option goes out as "sexuality"; success arrives in onSuccess, which reloads
        // the profile.
        map.put("sexuality", result);
        requester.requestPostSilent("GR_User/UserModify", map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // The head picture and real name screens both use request code 2, so either one sets
        // headPicChanged; birthday, nickname and phone use code 1.
        if (requestCode == 2) headPicChanged = true;
        onSuccess();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        requester = new ActionPresenterImpl(bindToLifecycle(), this);
        refresher = new ProfilePresenterImpl(this);
        initView();
    }

    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
        // Marks the caller's result as changed, then reloads; the new data arrives in showMyInfo.
        refresher.loadMyInfo();
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void showOtherAuth(OtherAuthModel info) {

    }

    @Override
    public void showOtherAgent(OtherAgentModel info) {

    }

    @Override
    public void showOrganizations(OrganizationListModel organList) {

    }
}
