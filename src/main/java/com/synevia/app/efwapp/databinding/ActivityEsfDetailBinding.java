/*
 * Declares the views of the second-hand house detail screen and its two bindable models for the
 * generated subclass. The subclass finds each view in the inflated tree and passes it, in this
 * constructor's long parameter order, to the base. Only the views kept in fields can be reached
 * from outside. The included bottom bar keeps its own binding, which the constructor attaches to
 * this one. Models are set through the two abstract setters, and the subclass decides how each one
 * reaches the views.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.youth.banner.Banner;

/**
 * Second-hand house detail: the collapsing banner with its VR / video / photo tabs and header
 * icons, the house and village sections bound from houseModel and villageModel, the agent, deal,
 * question and nearby lists, and the included bottom bar (agentHeader).
 */
public abstract class ActivityEsfDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final CoordinatorLayout stateLayout;
    /**
     * This is a binding, not a view. The bottom bar's views are reached through its own fields,
     * and its rebind requests are tied to this binding by the constructor.
     */
    @NonNull
    public final ActivityHouseDetailBottomBinding agentHeader;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView mark;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final ImageView more;
    @NonNull
    public final ImageView ivVillage;
    @NonNull
    public final ImageView ivVr;
    @NonNull
    public final RelativeLayout llAgentList;
    @NonNull
    public final RelativeLayout llBargain;
    @NonNull
    public final TextView tvMonthlyPayment;
    @NonNull
    public final RecyclerView rvAgent;
    @NonNull
    public final RecyclerView rvBargain;
    @NonNull
    public final RecyclerView rvQuestion;
    @NonNull
    public final RecyclerView rvHouse;
    @NonNull
    public final RecyclerView rvNewHouse;
    @NonNull
    public final RecyclerView rvVillage;
    @NonNull
    public final TextView tvDownPayment;
    @NonNull
    public final ShowLabelValue labelPayment;
    @NonNull
    public final ShowLabelValue slvTrafficRemarks;
    @NonNull
    public final ListTagViewGroup tagView;
    @NonNull
    public final TextView tvChangeAgent;
    @NonNull
    public final TextView tvBargain;
    @NonNull
    public final TextView tvDownPaymentTotal;
    @NonNull
    public final TextView tvNoAgent;
    @NonNull
    public final TextView tvMoreInfo;
    @NonNull
    public final TextView pic;
    @NonNull
    public final TextView sale;
    @NonNull
    public final TextView rent;
    @NonNull
    public final TextView tvHouseCount;
    @NonNull
    public final TextView tvOffer;
    @NonNull
    public final TextView tvPriceNotice;
    @NonNull
    public final TextView video;
    @NonNull
    public final TextView tvHousingAreaNum;
    @NonNull
    public final TextView vr;
    @NonNull
    public final TextView tvPlotNum;

    /**
     * Bindable fields get ids in the generated BR class, which is how a model change can be
     * reported to observers. Both start as null, and there is no getter for either here.
     */
    @Bindable
    protected HouseListModel mHouseModel;
    @Bindable
    protected VillageListModel mVillageModel;

    /**
     * The subclass passes every view by position, so adding or moving a parameter means changing
     * that call too. Many parameters share a type, so a misplaced argument still compiles and
     * wires the wrong view to a field.
     */
    protected ActivityEsfDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, Banner banner, TextView chatFloorText, TextView taxText,
            CollapsingToolbarLayout collapsingLayout, CoordinatorLayout stateLayout, View divider,
            ActivityHouseDetailBottomBinding agentHeader, ImageView back, ImageView mark, ImageView mapIcon,
            ImageView ivVideo, ImageView more, ImageView ivVillage, ImageView ivVr, ImageView noticeIcon,
            LinearLayout houseLayout, LinearLayout questionButtons, RelativeLayout llAgentList,
            RelativeLayout llBargain, LinearLayout loanLayout, LinearLayout offerLayout, LinearLayout noticeLayout,
            LinearLayout questionLayout, LinearLayout paymentLayout, LinearLayout villageLayout,
            TextView tvMonthlyPayment, RelativeLayout mapLayout, RecyclerView rvAgent, RecyclerView rvBargain,
            RecyclerView rvQuestion, RecyclerView rvHouse, RecyclerView rvNewHouse, RecyclerView rvVillage,
            TextView tvDownPayment, ShowLabelValue labelPayment, ShowLabelValue slvTrafficRemarks,
            ListTagViewGroup tagView, Toolbar toolbar, TextView tvChangeAgent, TextView agentTitle,
            TextView tvBargain, TextView tvDownPaymentTotal, TextView tvNoAgent, TextView newHouseTitle,
            TextView villageTitle, TextView tvMoreInfo, TextView pic, TextView sale, TextView rent,
            TextView tvHouseCount, TextView askText, TextView saleText, TextView loanTitle, TextView tvOffer,
            TextView tvPriceNotice, TextView mapText, TextView video, TextView tvHousingAreaNum, TextView vr,
            TextView tvPlotNum) {
        // Runs first so the base holds the root and the count of observed local fields before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.stateLayout = stateLayout;
        this.agentHeader = agentHeader;
        // Makes this binding the container of the included bar's binding, so the child's rebind
        // requests are passed up to this one. It must follow the assignment above, because it
        // reads the field just set.
        setContainedBinding(this.agentHeader);
        this.back = back;
        this.mark = mark;
        this.ivVideo = ivVideo;
        this.more = more;
        this.ivVillage = ivVillage;
        this.ivVr = ivVr;
        this.llAgentList = llAgentList;
        this.llBargain = llBargain;
        this.tvMonthlyPayment = tvMonthlyPayment;
        this.rvAgent = rvAgent;
        this.rvBargain = rvBargain;
        this.rvQuestion = rvQuestion;
        this.rvHouse = rvHouse;
        this.rvNewHouse = rvNewHouse;
        this.rvVillage = rvVillage;
        this.tvDownPayment = tvDownPayment;
        this.labelPayment = labelPayment;
        this.slvTrafficRemarks = slvTrafficRemarks;
        this.tagView = tagView;
        this.tvChangeAgent = tvChangeAgent;
        this.tvBargain = tvBargain;
        this.tvDownPaymentTotal = tvDownPaymentTotal;
        this.tvNoAgent = tvNoAgent;
        this.tvMoreInfo = tvMoreInfo;
        this.pic = pic;
        this.sale = sale;
        this.rent = rent;
        this.tvHouseCount = tvHouseCount;
        this.tvOffer = tvOffer;
        this.tvPriceNotice = tvPriceNotice;
        this.video = video;
        this.tvHousingAreaNum = tvHousingAreaNum;
        this.vr = vr;
        this.tvPlotNum = tvPlotNum;
    }

    /**
     * Accepts null. There is no matching getter in this class, so a caller that needs the current
     * model must keep its own reference.
     */
    public abstract void setHouseModel(@Nullable HouseListModel houseModel);

    public abstract void setVillageModel(@Nullable VillageListModel villageModel);
}
