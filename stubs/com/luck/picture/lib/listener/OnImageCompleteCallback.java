// Stand-in for PictureSelector's OnImageCompleteCallback (not served here): the image engine tells
// the preview when a picture starts and stops loading.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
