/*
 * Runs the app update flow. checkUpdate asks the server for update info, and onResult compares its
 * build number with the installed version code, then either prompts for an APK update or moves on
 * to a database update check. An APK update first needs the update permissions, then shows a
 * progress dialog and downloads the file through FileDownloader; its listener drives the dialog
 * and finally calls installApk. Database-updater results and errors go to the UpdateListener,
 * which must be set before those callbacks arrive.
 */
package com.synevia.app.efwapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.UpdateInfoApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.database.DatabaseUpdater;
import com.synevia.app.efwapp.model.UpdateInfoModel;
import com.synevia.app.efwapp.presenter.base.DataCallback;
import com.synevia.mylibraries.utils.AppVersionUtil;
import com.synevia.mylibraries.permission.Permissions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public final class UpdateAppUtil implements DataCallback<UpdateInfoModel>, DatabaseUpdater.UpdateCallback,EasyPermissions.PermissionCallbacks {
    private Context context;
    /**
     * Views of the current progress dialog, package-private so the download listener and its click
     * handlers can change them; they are null until showProgressDialog runs and are rebound each
     * time it does.
     */
    ProgressBar progressBar;
    Button retryButton;
    Button cancelButton;
    private UpdateListener listener;
    /**
     * URL from the last update info, kept so a later permission grant can start the download.
     */
    private String downloadUrl;
    private AlertDialog progressDialog;


    public UpdateAppUtil(Context context) {
        this.context = context;
    }

    private void showProgressDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_progress, null);
        progressBar = view.findViewById(R.id.pb_progress);
        retryButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);
        // A retry calls this again, so an earlier dialog still showing is dismissed before the new
        // one replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.loading)
                .setView(view)
                .setCancelable(false)
                .show();
    }

    private void downloadApk(final String url) {
        String filePath= StoragePaths.getDownloadsPath("updateandroid.apk");
        // if the old file cannot be removed, download to a versioned file name instead
        if ( !StoragePaths.deleteFile( filePath)){
            filePath= StoragePaths.getDownloadsPath("efw"+ AppVersionUtil.getVersionCode(context)+".apk");
        }
        // The listener gets the chosen path and the URL, so install and retry reuse the same file
        // and source.
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url);
        downloadTask.setPath(filePath);
        downloadTask.setListener(new UpdateAppUtil$DownloadListener(this, filePath, url));
        downloadTask.start();
    }

    final void startUpdate(String downloadUrl) {
        // The dialog is created first because the download listener's callbacks write to its
        // progress bar and buttons.
        showProgressDialog();
        downloadApk(downloadUrl);
    }

    final void installApk(String apkPath) {
        // From Android 8 the app needs the user's permission to install unknown apps. Without it,
        // a dialog offers the matching settings screen, and installation does not resume by
        // itself, so the user taps the install button again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isOk = context.getPackageManager().canRequestPackageInstalls();
            if (!isOk) {
                DialogUtils.getInstance().showConfirmDialog(context, R.string.jurisdiction_apply_tip, R.string.permissions_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            context.startActivity(intent);
                        }
                    }
                }, R.string.cancel, null);
            } else {
                AppVersionUtil.installApk(context, apkPath);
            }
        } else {
            AppVersionUtil.installApk(context, apkPath);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        LogUtils.logDebug("UpdateAppUtil  onPermissionsDenied");
        // Request code 104 is the update-permission request made in onResult. If any of those
        // permissions is permanently denied, the settings dialog shows the phone-status message;
        // otherwise it shows a general one.
        if (requestCode == 104 && EasyPermissions.somePermissionPermanentlyDenied((Activity) context, list)){
            new AppSettingsDialog.Builder((Activity) context)
                    .setTitle(R.string.hint)
                    .setRationale(R.string.unauthorized_phone_status_permissions)
                    .build()
                    .show();
        }else {
            new AppSettingsDialog.Builder((Activity) context)
                    .setTitle(R.string.hint)
                    .setRationale(R.string.unauthorized_permissions)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        LogUtils.logDebug("UpdateAppUtil  onPermissionsGranted");
        // The download starts only when the granted list is as long as UPDATE_PERMISSIONS, meaning
        // every requested permission was granted; a partial grant leads to the settings dialog.
        if (requestCode == 104 && list.size()==Permissions.UPDATE_PERMISSIONS.length) {
            startUpdate(downloadUrl);
        } else {
            new AppSettingsDialog.Builder((Activity) context)
                    .setTitle(R.string.hint)
                    .setRationale(R.string.unauthorized_phone_status_permissions)
                    .build()
                    .show();
        }
    }

    @Override
    public void onFailure(String failureMsg) {
        ToastUtils.showToast(failureMsg);
        // A failure is shown as a toast and then handled like success, so the listener is
        // dismissed either way.
        onSuccess();
    }

    @Override
    public void onSuccess() {
        listener.dismiss();
    }


    @Override
    public void onComplete() {
        // Called when the database update finishes; the listener shows a message asking for an app
        // restart.
        listener.showMessage(App.getAppContext().getResources().getString(R.string.update_db_success_restart_app));
    }

    @Override
    public void showMessage(String msg) {
        // Messages go to the shared session error dialog, whose OK button also logs the user out.
        AppSessionUtil.showErrorDialog(context, msg);
    }

    public void checkUpdate() {
        new UpdateInfoApiImpl().checkUpdateInfo(this);
    }

    @Override
    public void onError(String errorMsg) {
        listener.showMessage(errorMsg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        LogUtils.logDebug("UpdateAppUtil  onRequestPermissionsResult");
    }

    @Override
    public void onResult(final UpdateInfoModel info) {
        downloadUrl =info.getUrl();
        int currentVersionCode = AppVersionUtil.getVersionCode(context);
        // The build field must be a numeric string, or Integer.valueOf throws
        // NumberFormatException. Example: build "57" against installed code 56 prompts for an
        // update, while 56 or lower skips straight to the database check.
        int new_buildCode = Integer.valueOf(info.getBuild());

        if (new_buildCode > currentVersionCode) {
            // Forced updates offer only a confirm button and cannot be cancelled, so this path
            // never reaches the database check.
            if (info.getForce().equals("1")) {
                //强制更新
                new AlertDialog.Builder(context)
                        .setTitle(info.getCont())
                        .setMessage(info.getCont())
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (EasyPermissions.hasPermissions(context, Permissions.UPDATE_PERMISSIONS)) {
                                    startUpdate(info.getUrl());
                                } else {
                                    // Code 104 marks this request so onPermissionsGranted and
                                    // onPermissionsDenied can recognise it.
                                    EasyPermissions.requestPermissions((Activity)context, context.getString(R.string.permission_update_tip),
                                           104 , Permissions.UPDATE_PERMISSIONS);
                                }

                            }
                        })
                        .setCancelable(false)
                        .show();
            } else {
                //非强制更新
                new AlertDialog.Builder(context)
                        .setTitle(info.getCont())
                        .setMessage(info.getCont())
                        .setNegativeButton(R.string.update_later, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Postponing the APK update still runs the database update check,
                                // with the database version parsed as a double.
                                new DatabaseUpdater().checkUpdate(context, Double.valueOf(info.getDbVersion()), info.getDbUrl(), UpdateAppUtil.this);
                            }
                        })
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (EasyPermissions.hasPermissions(context, Permissions.UPDATE_PERMISSIONS)) {
                                    startUpdate(info.getUrl());
                                } else {
                                    EasyPermissions.requestPermissions((Activity)context, context.getString(R.string.permission_update_tip),
                                            104, Permissions.UPDATE_PERMISSIONS);
                                }

                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        } else {
            new DatabaseUpdater().checkUpdate(context, Double.valueOf(info.getDbVersion()), info.getDbUrl(), this);
        }
    }

    /**
     * Returns this so the call can be chained with checkUpdate.
     */
    public UpdateAppUtil setListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public interface UpdateListener {

        void showMessage(String msg);

        void dismiss();
    }


}
