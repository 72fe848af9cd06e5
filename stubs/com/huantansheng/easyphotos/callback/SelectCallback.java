// Stand-in for EasyPhotos' SelectCallback (not served here): receives the photos the user chose
// and whether the original-image box was ticked.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);
}
