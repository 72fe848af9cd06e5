/*
 * Shared base for the app's screens. It wraps the toast, dialog and loading-dialog helpers, colors
 * the status bar in onCreate, and builds the toolbar with an optional back arrow. It also routes
 * runtime permission results through EasyPermissions. initToolbar looks up R.id.toolbar, so it
 * only works after the subclass has called setContentView. When a request with code 100, 101 or
 * 103 is permanently denied, the system settings dialog opens with a rationale chosen by that
 * code; any other code shows nothing.
 */
package com.synevia.app.efwapp.ui.activity.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.AppSessionUtil;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.DialogUtils;
import com.synevia.app.efwapp.utils.LoadingDialogManager;
import com.synevia.app.efwapp.utils.MenuStyleFixer;
import com.synevia.app.efwapp.utils.StatusBarUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends RxAppCompatActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    /**
     * Assigned only by initToolbar, so it stays null on screens that never call it.
     */
    public Toolbar toolbar;
    /**
     * Assigned only when a non-blank title is passed, so it can stay null even after initToolbar
     * runs.
     */
    public TextView titleView;

    public void showToast(String message){
        DialogUtils.getInstance().showTextMessage(this,message);
    }

    public void showLoading(){
        LoadingDialogManager.getInstance().showLoading(this);
    }

    public void showToast(@StringRes int messageRes){
        ToastUtils.showResToast(messageRes);
    }

    public void hideLoading4(){
        LoadingDialogManager.getInstance().dismissDialog();
    }

    public void showWarning(String errorMessage){
        // The loading dialog is dismissed first so it does not stay on screen together with the
        // error dialog.
        LoadingDialogManager.getInstance().dismissDialog();
        AppSessionUtil.showErrorDialog(this,errorMessage);
    }

    public void showError(String message){
        ToastUtils.showToast(message);
    }

    public void showError(@StringRes int messageRes){
        DialogUtils.getInstance().showMessage(this,messageRes);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MenuStyleFixer.fixMenuItemLayout();
        initStatusBar();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied below; without this line neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; after an ordinary denial nothing
        // is shown, so the permission can be requested again later.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            showPermissionSettingsDialog(requestCode);
        }
    }

    /**
     * The toolbar back arrow calls this; a subclass can override it to intercept leaving the
     * screen.
     */
    @SuppressWarnings("WeakerAccess")
    protected void navigateBack(){
        finish();
    }

    protected void initStatusBar(){
        StatusBarUtils.setStatusBarColor(this,getResources().getColor(2131099761), 0);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the check.
        // setSystemUiVisibility replaces all flags on the decor view rather than adding this one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //状态栏使用深色图标
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
    }

    protected void initToolbarByRes(int titleRes){
        initToolbarByResWithHome(titleRes,false);
    }

    protected void initToolbarByResWithHome(int titleRes,boolean isShowBack){
        initToolbar(getString(titleRes),isShowBack);
    }

    @SuppressWarnings("All")
    protected void initToolbar(String title,boolean isShowBack){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (!CommonUtils.isBlank(title)){
            titleView = toolbar.findViewById(R.id.toolbar_title);
            titleView.setText(title);
        }

        if (isShowBack){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setNavigationClickListener();
        }
    }

    private void setNavigationClickListener(){
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });
    }

    private void showPermissionSettingsDialog(int requestCode){
        // Every branch uses the same title resource and differs only in the rationale; request
        // codes without a branch produce no dialog.
        if (requestCode == 103){
            new AppSettingsDialog.Builder(this)
                    .setTitle(2131820659)
                    .setRationale(2131821348)
                    .build().show();
        }else if (requestCode == 101){
            new AppSettingsDialog.Builder(this)
                    .setTitle(2131820659)
                    .setRationale(2131821351)
                    .build().show();

        }else if (requestCode == 100){
            new AppSettingsDialog.Builder(this)
                    .setTitle(2131820659)
                    .setRationale(2131821355)
                    .build().show();

        }
    }

}
