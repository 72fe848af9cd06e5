package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Second find-house step: the rent type and room lists, the area row with its label (tvArea) and
 * arrow (llFilter) for the filter popup, the mask behind the popup, and the bindable isRent flag
 * (true in rent mode) that styles the step text.
 */
public abstract class ActivityFindHouse2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final View viewMask;
    @NonNull
    public final ImageView llFilter;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final RecyclerView rvRoom;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvTypeTitle;
    @NonNull
    public final TextView tvRoomTitle;
    @NonNull
    public final TextView tvPositionTitle;
    @NonNull
    public final TextView tvArea;

    @Bindable
    protected boolean isRent;

    protected ActivityFindHouse2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, View viewMask, ImageView llFilter, LinearLayout llArea,
            RecyclerView rvType, RecyclerView rvRoom, View title, TextView tvTypeTitle,
            TextView tvRoomTitle, TextView tvPositionTitle, TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.viewMask = viewMask;
        this.llFilter = llFilter;
        this.llArea = llArea;
        this.rvType = rvType;
        this.rvRoom = rvRoom;
        this.title = title;
        this.tvTypeTitle = tvTypeTitle;
        this.tvRoomTitle = tvRoomTitle;
        this.tvPositionTitle = tvPositionTitle;
        this.tvArea = tvArea;
    }

    public abstract void setIsRent(boolean isRent);
}
