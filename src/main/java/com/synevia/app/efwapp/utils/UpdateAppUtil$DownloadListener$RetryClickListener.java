/*
 * Click handler set on the retry button after a failed download. It hides the retry and cancel
 * buttons, then calls startUpdate with the listener's URL, which opens a new progress dialog and
 * downloads the file again.
 */
package com.synevia.app.efwapp.utils;

import android.view.View;

class UpdateAppUtil$DownloadListener$RetryClickListener implements View.OnClickListener {
    final UpdateAppUtil$DownloadListener downloadListener;

    UpdateAppUtil$DownloadListener$RetryClickListener(UpdateAppUtil$DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(View v) {
        downloadListener.owner.retryButton.setVisibility(View.GONE);
        downloadListener.owner.cancelButton.setVisibility(View.GONE);
        downloadListener.owner.startUpdate(downloadListener.url);
    }
}
