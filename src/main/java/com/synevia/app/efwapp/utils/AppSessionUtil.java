/*
 * Handles session-wide UI actions: a press-back-twice exit check, a logout that clears the stored
 * credentials and opens the login screen, and one shared, non-cancelable error dialog whose OK
 * button logs the user out. Static fields keep the last back-press time and the cached dialog
 * between calls, so every caller shares them.
 */
package com.synevia.app.efwapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;

/**
 * 登录会话
 */

public final class AppSessionUtil {

    /**
     * Time in milliseconds of the press that opened the current exit window; 0 before any press.
     */
    private static long lastBackPressTime = 0;

    private static AlertDialog errorDialog;

    public static final boolean checkDoubleBackExit(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // Returns true only for a press within 2000 ms of the stored one. A press at 10000 shows
        // the toast and stores 10000. A press at 11500 then returns true, while one at 12500 would
        // restart the window instead.
        if (currentTime - lastBackPressTime > 2000L) {
            ToastUtils.showResToast(R.string.act_base_double_back_exit);
            lastBackPressTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    public static final void logout(Context context) {
        UserInfoStore.setToken(null);
        UserInfoStore.setLoginRoleId(null);
        UserInfoStore.setRcToken(null);
        UserInfoStore.setAlias(0);

        Intent intent = new Intent(context, LoginActivity.class);

        // A non-activity context is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK drops the old back stack.
        if (!(context instanceof BaseActivity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("logout",true);
            App.getAppContext().startActivity(intent);
        } else {
            ((BaseActivity) context).startActivityForResult(intent, 1001);
        }


    }

    public static final void showErrorDialog(final Context context, String msg) {

        // A cached dialog whose owner activity is finishing or destroyed is dropped, so a fresh
        // one is built on the given context.
        Activity owner = errorDialog == null ? null : errorDialog.getOwnerActivity();
        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
            errorDialog = null;
        }

        if (errorDialog == null) {
            errorDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.hint)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setNegativeButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            errorDialog = null;
                            logout(context);
                        }
                    }).create();
            if (context instanceof Activity) {
                errorDialog.setOwnerActivity((Activity) context);
            }
        }


        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }

    }
}
