/*
 * Holds a title TextView and an XRecyclerView list in final fields set by the constructor.
 * Subclasses pass both views positionally, and no bindable variables are declared.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityFindHouseListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView listView;

    protected ActivityFindHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, com.jcodecraeer.xrecyclerview.XRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
    }
}
