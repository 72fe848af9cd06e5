/*
 * Holds a banner and a start TextView in final fields set by the constructor in the order given.
 * No bindable variables are declared.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityGuideBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView startText;

    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.widget.TextView startText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.startText = startText;
    }
}
