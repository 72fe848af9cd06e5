/*
 * Holds the layout's JzvdStd player view, which the subclass takes from binding slot 1 and passes
 * in here.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A house video in the player.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final cn.jzvd.JzvdStd videoPlayer;

    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.jzvd.JzvdStd videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
