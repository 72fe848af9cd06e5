/*
 * Click handler that has the download listener's UpdateAppUtil install the downloaded APK at that
 * listener's file path; it is set on the retry button after a download completes.
 */
package com.synevia.app.efwapp.utils;

import android.view.View;

class UpdateAppUtil$DownloadListener$InstallClickListener implements View.OnClickListener {
    final UpdateAppUtil$DownloadListener downloadListener;

    UpdateAppUtil$DownloadListener$InstallClickListener(UpdateAppUtil$DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(View v) {
        downloadListener.owner.installApk(downloadListener.filePath);
    }
}
