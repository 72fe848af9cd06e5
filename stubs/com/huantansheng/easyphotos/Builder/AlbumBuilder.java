// Stand-in for EasyPhotos' AlbumBuilder (not served here): the settings of one album request;
// start() opens the album screen (ui.EasyPhotosActivity), which hands the chosen photos to the
// callback.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    /** The request the album screen is serving. */
    private static AlbumBuilder current;

    private final FragmentActivity activity;
    private final boolean showCamera;
    private final ImageEngine imageEngine;
    private int count = 1;
    private String fileProviderAuthority;
    private boolean originalMenu;
    private boolean originalChecked;
    private boolean originalUsable;
    private String originalUnusableHint;
    private boolean cleanMenu = true;
    private SelectCallback callback;

    public AlbumBuilder(FragmentActivity activity, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    /** How many photos may be chosen at most. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The FileProvider authority the camera writes its picture through. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    /**
     * Shows the original-image box, ticked or not; when not usable it can't be changed and a tap
     * shows the hint (if any).
     */
    public AlbumBuilder setOriginalMenu(boolean isChecked, boolean usable, String unusableHint) {
        this.originalMenu = true;
        this.originalChecked = isChecked;
        this.originalUsable = usable;
        this.originalUnusableHint = unusableHint;
        return this;
    }

    /** The collage entry. This album has no collage screen, so it is never shown. */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    /** A button that clears the current choice. */
    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        this.cleanMenu = shouldShow;
        return this;
    }

    public void start(SelectCallback callback) {
        this.callback = callback;
        current = this;
        activity.startActivity(new Intent(activity, EasyPhotosActivity.class));
    }

    public static AlbumBuilder current() {
        return current;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    public int getCount() {
        return count;
    }

    public String getFileProviderAuthority() {
        return fileProviderAuthority;
    }

    public boolean isOriginalMenu() {
        return originalMenu;
    }

    public boolean isOriginalChecked() {
        return originalChecked;
    }

    public boolean isOriginalUsable() {
        return originalUsable;
    }

    public String getOriginalUnusableHint() {
        return originalUnusableHint;
    }

    public boolean isCleanMenu() {
        return cleanMenu;
    }

    public SelectCallback getCallback() {
        return callback;
    }
}
