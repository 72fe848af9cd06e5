// Stand-in for PictureSelector's LocalMedia (not served here): one chosen picture. path is the file
// path below Android 10 and the content uri from Android 10 on, where raw paths aren't readable;
// androidQToPath is the copy made in the app's own storage when the request asks for it.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;
    private String androidQToPath;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }
}
