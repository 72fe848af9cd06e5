package com.synevia.app.efwapp.event.listener.image;

/**
 * 图片点击回调: position is the index of the tapped picture in the list shown.
 */
public interface OnPicClickListener {
    void onPicClick(int position);
}
