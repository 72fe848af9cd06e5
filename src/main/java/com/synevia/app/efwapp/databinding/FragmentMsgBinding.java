/*
 * Declares the views of the message list layout as final fields: a root RelativeLayout, an
 * empty-state panel with its text, a ListView, and a status bar with an image and a text. The
 * constructor stores what a subclass passes in and declares no bound variables.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMsgBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ListView list;
    @NonNull
    public final LinearLayout statusBar;
    @NonNull
    public final ImageView statusBarImage;
    @NonNull
    public final TextView statusBarText;

    /**
     * Arguments come positionally from the subclass's bindings array, so their order must match
     * this parameter list.
     */
    protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, LinearLayout emptyLayout, TextView emptyText, ListView list, LinearLayout statusBar, ImageView statusBarImage, TextView statusBarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.list = list;
        this.statusBar = statusBar;
        this.statusBarImage = statusBarImage;
        this.statusBarText = statusBarText;
    }
}
