/*
 * Receives FileDownloader callbacks for one APK download and mirrors them onto the progress bar
 * and buttons of the UpdateAppUtil that started it. It keeps that owner, the target file path and
 * the source URL for the retry and install handlers.
 */
package com.synevia.app.efwapp.utils;

import android.view.View;

import com.synevia.app.efwapp.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

class UpdateAppUtil$DownloadListener extends FileDownloadListener {
    final UpdateAppUtil owner;
    final String filePath;
    final String url;

    UpdateAppUtil$DownloadListener(UpdateAppUtil owner, String filePath, String url) {
        this.owner = owner;
        this.filePath = filePath;
        this.url = url;
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // After completion the retry button becomes an install button, so the user can start
        // installation again if the first attempt stops, e.g. at the unknown-sources permission
        // prompt.
        owner.retryButton.setVisibility(View.VISIBLE);
        owner.retryButton.setOnClickListener(new UpdateAppUtil$DownloadListener$InstallClickListener(this));
        owner.installApk(filePath);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        owner.retryButton.setVisibility(View.VISIBLE);
        owner.retryButton.setText(R.string.retry);
        owner.retryButton.setOnClickListener(new UpdateAppUtil$DownloadListener$RetryClickListener(this));
        owner.cancelButton.setVisibility(View.VISIBLE);
        owner.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling after a failed download ends the whole process.
                System.exit(0);
            }
        });
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The total size becomes the bar's maximum, so later progress values scale against it.
        owner.progressBar.setMax(totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        owner.progressBar.setMax(totalBytes);
        owner.progressBar.setProgress(soFarBytes);
    }
}
