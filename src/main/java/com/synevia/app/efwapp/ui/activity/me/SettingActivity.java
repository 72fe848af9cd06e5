/*
 * Settings screen that toggles push messages, checks for app updates, opens info pages, and signs
 * out or cancels the account. Server calls go through an ActionPresenter, which reports back
 * through onStateChanged with the state code each request was given: 1 for the push toggle, 2 for
 * account cancellation. Signing out, whether directly or after cancellation, clears the IM
 * session, broadcasts a chat refresh, wipes the stored tokens and role, sets RESULT_OK and
 * finishes. onCreate reads the push flag and builds the presenter before calling initPushSwitch,
 * which needs both.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.StateView;
import com.synevia.app.efwapp.databinding.ActivitySettingBinding;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView;
import com.synevia.app.efwapp.utils.UpdateAppUtil;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.utils.AppVersionUtil;
import com.synevia.mylibraries.permission.Permissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends BaseActivity implements StateView {

    private ActivitySettingBinding binding;
    private ShowLabelTextView versionLabel;
    /**
     * 1 means push is on. The value comes from the isPush extra and defaults to 1 when the extra
     * is absent.
     */
    private int pushStatus;
    private MsgDialogFragment logoutDialog;

    private ActionPresenter presenter;

    private void initPushSwitch() {
        // Any value other than 1, such as 0 or 2, shows the switch as off.
        if (pushStatus == 1) {
            binding.switchToggle.setChecked(true);
        } else {
            binding.switchToggle.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not send a request.
        binding.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Map<String, Object> params = new HashMap<>();
                // Sends 1 when the switch is on and 0 when it is off, tagged with state 1 so that
                // onStateChanged handles the reply.
                params.put("is_PushMsg", binding.switchToggle.isChecked() ? 1 : 0);
                presenter.requestWithState(1, "GR_User/UserModify", params, true);
            }
        });
    }

    private void showPermissionSettings() {
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        builder.setTitle(R.string.tip_dialog_title);
        builder.setRationale(R.string.request_update_permission);
        builder.build().show();
    }

    private void checkForUpdate() {
        // A new UpdateAppUtil is created for each check. Its listener ignores the message text and
        // shows a fixed failure toast, while dismiss shows an up-to-date toast.
        UpdateAppUtil updateUtil = new UpdateAppUtil(this);
        updateUtil.setListener(new UpdateAppUtil.UpdateListener() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.showToast("更新失败，请重试");
            }

            @Override
            public void dismiss() {
                ToastUtils.showToast("已是最新版本");
            }
        });
        updateUtil.checkUpdate();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only request code 100 is handled, and the settings dialog appears only if some
        // permission was permanently denied; an ordinary denial does nothing.
        if (requestCode == 100 &&
                EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionSettings();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // The update check runs only when this callback lists as many permissions as
        // Permissions.PERMISSIONS holds.
        if (requestCode == 100 &&
                perms.size() == Permissions.PERMISSIONS.length) {
            checkForUpdate();
        }
    }

    public void cancelUser(View view) {
        // The dialog and its confirm listener are built once and reused on later taps.
        if (logoutDialog == null) {
            logoutDialog = MsgDialogFragment.newInstanceWithContent("确定注销账户吗？");
            logoutDialog.setBtnClickListener(new MsgDialogFragment.OnBtnClickListener() {
                @Override
                public void onConfirm() {
                    // Confirm sends the cancel request with no parameters, tagged as state 2 so
                    // that a successful reply leads to sign-out.
                    presenter.requestWithStateSilent(2, "/GR_User/UserCancel", new HashMap<String, Object>(), true);
                }
            });
        }
        // Stops the same fragment from being shown twice if the user taps again while it is open.
        if (logoutDialog.getDialog() != null && logoutDialog.getDialog().isShowing()) {
            return;
        }
        logoutDialog.show(getSupportFragmentManager(), "cancel");
    }

    public void checkUpdate(View view) {
        checkForUpdate();
    }

    public void goAboutUs(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://m.site.example/service/app/index.html");
        intent.putExtra("title", "关于我们");
        startActivity(intent);
    }

    public void logout(View v) {
        // The same sign-out steps appear in onStateChanged case 2, so they must be changed
        // together.
        ImManager.getInstance().logout2();
        Intent intent = new Intent();
        intent.setAction("action.chat.refresh");
        sendBroadcast(intent);
        UserInfoStore.setToken(null);
        UserInfoStore.setRcToken(null);
        UserInfoStore.setLoginRoleId(null);
        UserInfoStore.setAlias(0);

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case 1:
                // The push toggle succeeded: the result carries push=1 whatever the new switch
                // value is.
                Intent intent = new Intent();
                intent.putExtra("push", 1);
                setResult(Activity.RESULT_OK, intent);
                break;
            case 2:
                // The account was cancelled: sign out exactly as logout does, then close.
                ImManager.getInstance().logout2();
                intent = new Intent();
                intent.setAction("action.chat.refresh");
                sendBroadcast(intent);
                UserInfoStore.setToken(null);
                UserInfoStore.setRcToken(null);
                UserInfoStore.setLoginRoleId(null);
                UserInfoStore.setAlias(0);

                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initToolbarByResWithHome(R.string.setting, true);

        pushStatus = getIntent().getIntExtra("isPush", 1);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        versionLabel = findViewById(R.id.version_label);
        // The label shows the installed version name with a "v" in front.
        versionLabel.setLabelValue("v" + AppVersionUtil.getVersionName(this));

        initPushSwitch();
    }

    public void seeAppBeiAn(View view) {
        // Each info page passes a url and a title extra to WebViewActivity.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://beian.miit.gov.cn");
        intent.putExtra("title", "工信部备案系统");
        startActivity(intent);
    }

    public void seePrivacy(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://m.site.example/Privacy/");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }

    public void seeYHXY(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://vip.site.example/service2.html");
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }
}
