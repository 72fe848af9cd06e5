/*
 * Decides whether the local base-data database file must be downloaded and reports the result
 * through an UpdateCallback. checkUpdate stores its arguments in fields and compares the version
 * saved through SpUtils with the requested one. When the file is missing or outdated, it calls
 * downloadDatabase, which prepares the directory, deletes the old file and starts a
 * DatabaseDownloader. The download listener reads the stored version, url and callback, so a
 * second checkUpdate on the same instance replaces what a pending download will use.
 */
package com.synevia.app.efwapp.database;

import android.content.Context;

import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.SpUtils;
import com.synevia.app.efwapp.utils.StoragePaths;
import com.synevia.app.efwapp.utils.download.DatabaseDownloader;
import com.synevia.mylibraries.permission.Permissions;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 检查并更新本地基础数据数据库
 */
public final class DatabaseUpdater {
    /**
     * These four fields are set by checkUpdate and read later inside the download listener.
     */
    private Context context;
    private double version;
    private String downloadUrl;
    private UpdateCallback callback;

    public void checkUpdate(Context context, double version, String url, UpdateCallback callback) {
        this.context = context;
        this.version = version;
        this.downloadUrl = url;
        this.callback = callback;
        String localVersion = SpUtils.getString2("save_version_name", "save_version_key");
        // Without the permissions in Permissions.PERMISSIONS, no check or download happens and
        // onSuccess is still reported.
        if (EasyPermissions.hasPermissions(context, Permissions.PERMISSIONS)) {
            // Example: a saved "1.5" against a requested 2.0 gives 1.5 < 2.0, so the file is
            // downloaded. A saved "2.0" with the file present skips the download. A saved text
            // that is not a number makes parseDouble throw.
            if (localVersion != null &&
                !(Double.parseDouble(localVersion) < version) &&
                StoragePaths.fileExists(StoragePaths.getSubDirFilePath("newbasedata", "newbasedata.db"))) {
                /**
                 * 本地版本不低于该版本，且数据库文件已存在
                 */
                callback.onSuccess();
            } else {
                /**
                 * 不存在本地版本，或版本较低
                 */
                downloadDatabase();
            }
        } else {
            // 权限未授予
            callback.onSuccess();
        }
    }

    /**
     * 下载新版本数据库文件
     */
    private void downloadDatabase() {
        if (StoragePaths.ensureDirectory("newbasedata")) {
            String path = StoragePaths.getSubDirFilePath("newbasedata", "newbasedata.db");
            // The download starts only after deleteFile reports success; otherwise failure is
            // reported and no download is attempted.
            if (StoragePaths.deleteFile(path)) {
                DatabaseDownloader downloader = new DatabaseDownloader();
                downloader.setListener(new DatabaseDownloader.DownloadListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The version is saved only after a successful download, so a failed
                        // download keeps the old saved value and the next check tries again.
                        SpUtils.putString("save_version_name", "save_version_key", String.valueOf(version));
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(String s) {
                        LogUtils.logDebug(downloadUrl + "   =====　>>>>>>  " + s);
                        DatabaseUpdater.this.callback.onFailure(context.getString(2131820839));
                    }
                });
                downloader.download(downloadUrl, path);
            } else {
                callback.onFailure(context.getString(2131820834));
            }
        } else {
            callback.onFailure(context.getString(2131820819));
        }
    }

    public interface UpdateCallback {
        void onSuccess();

        void onFailure(String msg);
    }
}
