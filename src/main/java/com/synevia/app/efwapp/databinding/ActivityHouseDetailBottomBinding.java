package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the agent's avatar, the agent panel, the company text and the name text. All four are set
 * at construction and never null, and it has no bindable variables.
 */
public abstract class ActivityHouseDetailBottomBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llAgent;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvName;

    protected ActivityHouseDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.LinearLayout llAgent, android.widget.TextView tvCompany, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llAgent = llAgent;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
    }
}
