// Stand-in for PictureSelector's OnResultCallbackListener (not served here): receives the chosen
// media, or hears that the gallery was left without a choice.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
