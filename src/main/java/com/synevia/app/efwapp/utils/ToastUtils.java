/*
 * Shows long-duration toasts through the application context from App, from either a string
 * resource id or literal text.
 */
package com.synevia.app.efwapp.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.synevia.app.efwapp.application.App;

public final class ToastUtils {


    public static void showResToast(@StringRes int res){
        // The application context lets this work without an Activity; res must be a valid string
        // resource id.
        Toast.makeText(App.getAppContext(),App.getAppContext().getString(res),Toast.LENGTH_LONG).show();
    }

    public static void showToast(String toast) {
        Toast.makeText(App.getAppContext(), toast, Toast.LENGTH_LONG).show();
    }

}
