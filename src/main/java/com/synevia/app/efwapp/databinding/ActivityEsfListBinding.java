/*
 * Holds the views of the second-hand house list screen. There are no bindable values, so screen
 * code sets text, arrows and visibility directly on these fields. The generated subclass passes
 * every found view by position into the constructor, which keeps most of them in final fields.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Second-hand house list: the search bar, the five filter tabs (each a layout with a text and an
 * arrow), the bar the filter popups drop from and the mask behind them. No bindable variables.
 */
public abstract class ActivityEsfListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText searchText;
    /**
     * Typed as a plain View, so through this field the caller can only show, hide or style it, not
     * add children. filterBar has the same type and the same limit.
     */
    @NonNull
    public final View maskView;
    /**
     * The arrows, layouts and texts come in matching sets named area, type, sort, price and more.
     * A new filter needs one of each, both in this constructor and in the subclass call.
     */
    @NonNull
    public final ImageView areaArrow;
    @NonNull
    public final ImageView typeArrow;
    @NonNull
    public final ImageView sortArrow;
    @NonNull
    public final ImageView priceArrow;
    @NonNull
    public final ImageView moreArrow;
    @NonNull
    public final View filterBar;
    @NonNull
    public final LinearLayout areaLayout;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView sortText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come by position and many share a type (ImageView, LinearLayout, TextView).
     * Swapping two of them in the subclass still compiles but wires the wrong view to a field.
     */
    protected ActivityEsfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, EditText searchText, View maskView, ImageView areaArrow, ImageView typeArrow,
            ImageView sortArrow, ImageView priceArrow, ImageView moreArrow, LinearLayout searchLayout,
            ImageView msgIcon, View filterBar, LinearLayout areaLayout, LinearLayout typeLayout,
            LinearLayout sortLayout, LinearLayout priceLayout, LinearLayout moreLayout, RelativeLayout topBar,
            TextView areaText, TextView typeText, TextView sortText, TextView priceText, TextView moreText,
            TextView titleText, XRecyclerView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.searchText = searchText;
        this.maskView = maskView;
        this.areaArrow = areaArrow;
        this.typeArrow = typeArrow;
        this.sortArrow = sortArrow;
        this.priceArrow = priceArrow;
        this.moreArrow = moreArrow;
        this.filterBar = filterBar;
        this.areaLayout = areaLayout;
        this.typeLayout = typeLayout;
        this.sortLayout = sortLayout;
        this.priceLayout = priceLayout;
        this.moreLayout = moreLayout;
        this.areaText = areaText;
        this.typeText = typeText;
        this.sortText = sortText;
        this.priceText = priceText;
        this.moreText = moreText;
        this.titleText = titleText;
    }
}
