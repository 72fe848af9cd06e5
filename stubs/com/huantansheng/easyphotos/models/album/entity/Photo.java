// Stand-in for EasyPhotos' Photo (not served here): one picked image, by content uri and file path.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public Uri uri;
    public String path;
    /** The MIME type, e.g. image/jpeg. */
    public String type;

    public Photo(Uri uri, String path, String type) {
        this.uri = uri;
        this.path = path;
        this.type = type;
    }
}
