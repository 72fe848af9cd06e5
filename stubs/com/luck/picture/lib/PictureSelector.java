// Stand-in for PictureSelector's entry class (not served here): starts a gallery request from an
// activity.
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * chooseMode: a PictureMimeType kind. This gallery only has pictures
     * (PictureMimeType.ofImage()), so every request lists pictures.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity);
    }
}
