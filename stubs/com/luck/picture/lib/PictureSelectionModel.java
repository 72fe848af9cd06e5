// Stand-in for PictureSelector's PictureSelectionModel (not served here): the settings of one
// gallery request; forResult() opens the gallery screen (PictureSelectorActivity), which hands the
// chosen pictures to the listener.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class PictureSelectionModel {
    /** The request the gallery screen is serving. */
    private static PictureSelectionModel current;

    private final Activity activity;
    private boolean camera = true;
    private int maxSelectNum = 9;
    private boolean gif;
    private boolean androidQTransform;
    private ImageEngine imageEngine;
    private OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /** A first grid cell that takes a new picture. */
    public PictureSelectionModel isCamera(boolean enabled) {
        this.camera = enabled;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    /** Whether GIF pictures are listed. */
    public PictureSelectionModel isGif(boolean enabled) {
        this.gif = enabled;
        return this;
    }

    /** From Android 10 on, copies each chosen picture into the app's storage (getAndroidQToPath). */
    public PictureSelectionModel isAndroidQTransform(boolean enabled) {
        this.androidQTransform = enabled;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        current = this;
        activity.startActivity(new Intent(activity, PictureSelectorActivity.class));
    }

    static PictureSelectionModel current() {
        return current;
    }

    boolean isCameraEnabled() {
        return camera;
    }

    int getMaxSelectNum() {
        return maxSelectNum;
    }

    boolean isGifEnabled() {
        return gif;
    }

    boolean isAndroidQTransformEnabled() {
        return androidQTransform;
    }

    ImageEngine getImageEngine() {
        return imageEngine;
    }

    OnResultCallbackListener<LocalMedia> getListener() {
        return listener;
    }
}
