/*
 * Holds the rental list screen's views for code to reach. The layout has no bindable variables, so
 * a concrete subclass only supplies views. The constructor takes 24 views in a fixed order and
 * keeps 20 of them. searchLayout, msgIcon, topBar and the list contentView are accepted but not
 * stored. Each of the five filter tabs is a layout, a text and an arrow: room, area, price,
 * moreFilter and the rent tab. The rent tab's layout is rentLayout, while its text and arrow are
 * rentTypeText and rentTypeArrow.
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
 * Rental list: the search bar and five filter tabs (room type, sort, price, more, rent type), each
 * a layout with a text and an arrow, over the list and the mask behind the popups. No bindable
 * variables.
 */
public abstract class ActivityRentListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * This is the input of the search bar next to back.
     */
    @NonNull
    public final EditText searchText;
    /**
     * This view lies behind the filter popups so that the list under them is covered while a popup
     * is open.
     */
    @NonNull
    public final View maskView;
    /**
     * This arrow belongs to the room tab, together with roomLayout and roomText. The other tabs
     * pair their arrows in the same way.
     */
    @NonNull
    public final ImageView roomArrow;
    @NonNull
    public final ImageView areaArrow;
    @NonNull
    public final ImageView priceArrow;
    @NonNull
    public final ImageView moreFilterArrow;
    @NonNull
    public final ImageView rentTypeArrow;
    /**
     * This is the strip that holds the five filter tab layouts.
     */
    @NonNull
    public final View filterBar;
    @NonNull
    public final LinearLayout roomLayout;
    @NonNull
    public final LinearLayout areaLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout moreFilterLayout;
    /**
     * This layout belongs to the rent tab, and its text and arrow are rentTypeText and
     * rentTypeArrow.
     */
    @NonNull
    public final LinearLayout rentLayout;
    @NonNull
    public final TextView roomText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView moreFilterText;
    /**
     * This is the title in the top bar, separate from the filter tab texts.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rentTypeText;

    /**
     * The parameters are positional, and each one must be passed in this order so the right view
     * lands in the right field.
     */
    protected ActivityRentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, EditText searchText, View maskView, ImageView roomArrow, ImageView areaArrow,
            ImageView priceArrow, ImageView moreFilterArrow, ImageView rentTypeArrow, LinearLayout searchLayout,
            ImageView msgIcon, View filterBar, LinearLayout roomLayout, LinearLayout areaLayout,
            LinearLayout priceLayout, LinearLayout moreFilterLayout, RelativeLayout topBar, LinearLayout rentLayout,
            TextView roomText, TextView areaText, TextView priceText, TextView moreFilterText, TextView titleText,
            TextView rentTypeText, XRecyclerView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.searchText = searchText;
        this.maskView = maskView;
        this.roomArrow = roomArrow;
        this.areaArrow = areaArrow;
        this.priceArrow = priceArrow;
        this.moreFilterArrow = moreFilterArrow;
        this.rentTypeArrow = rentTypeArrow;
        this.filterBar = filterBar;
        this.roomLayout = roomLayout;
        this.areaLayout = areaLayout;
        this.priceLayout = priceLayout;
        this.moreFilterLayout = moreFilterLayout;
        this.rentLayout = rentLayout;
        this.roomText = roomText;
        this.areaText = areaText;
        this.priceText = priceText;
        this.moreFilterText = moreFilterText;
        this.titleText = titleText;
        this.rentTypeText = rentTypeText;
    }
}
