/*
 * Holds references to the rental detail screen's views for code to use, along with two bindable
 * models and the included bottom bar binding. A concrete subclass passes every view to the
 * constructor in a fixed order. The constructor keeps those exposed as fields and registers
 * houseDetailBottom as a contained binding of this one. Several parameters are accepted but not
 * stored, including collapsingLayout, toolbar, mapIcon, mapLayout, mapText, moreArrow,
 * facilityLayout, villageLayout, rentText and the title views. The two model setters are abstract,
 * and a subclass decides how each model reaches the views.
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
 * Rental detail: the collapsing banner with its VR / video / photo tabs and header icons, the
 * house and village sections bound from houseListModel and villageListModel, the facility marks,
 * the agent, question and nearby lists, and the included bottom bar (houseDetailBottom).
 */
public abstract class ActivityRentDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * appBar wraps the collapsing banner area at the top of the screen.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * The banner's content is switched by the tvSelectVr, tvSelectVideo and tvSelectImage tabs.
     */
    @NonNull
    public final Banner banner;
    /**
     * This is the coordinator that holds the whole scrolling content.
     */
    @NonNull
    public final CoordinatorLayout loadingLayout;
    /**
     * The bottom bar's own views are reached through this nested binding, not as fields of this
     * class.
     */
    @NonNull
    public final ActivityHouseDetailBottomBinding houseDetailBottom;
    @NonNull
    public final ImageView ivTopBack;
    @NonNull
    public final ImageView ivCollect;
    /**
     * This is one of the play icons over the banner, like ivVrPlay.
     */
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivVillage;
    @NonNull
    public final ImageView ivVrPlay;
    /**
     * This layout holds the agent list, whose rows are in rvAgent, and the tvChangeAgent action.
     */
    @NonNull
    public final RelativeLayout agentListLayout;
    @NonNull
    public final RecyclerView rvAgent;
    @NonNull
    public final RecyclerView rvQuestion;
    @NonNull
    public final RecyclerView rvHouse;
    @NonNull
    public final RecyclerView rvNewHouse;
    @NonNull
    public final RecyclerView rvVillage;
    /**
     * This label shows the traffic remarks in the village or house section.
     */
    @NonNull
    public final ShowLabelValue trafficRemarksLabel;
    /**
     * This tag group shows the house's labels.
     */
    @NonNull
    public final ListTagViewGroup labelTags;
    @NonNull
    public final TextView tvChangeAgent;
    /**
     * This is one of the facility marks, together with tvBed, tvBroadband, tvCable, tvDesk,
     * tvElevator, tvFridge, tvGas, tvShower, tvTelevision, tvWardrobe and tvWasher.
     */
    @NonNull
    public final TextView tvBalcony;
    @NonNull
    public final TextView tvBed;
    @NonNull
    public final TextView tvBroadband;
    /**
     * This is the entry that opens more of the house's information.
     */
    @NonNull
    public final TextView tvMoreInfo;
    @NonNull
    public final TextView tvCable;
    @NonNull
    public final TextView tvDesk;
    /**
     * This is one of the three banner tabs, along with tvSelectVideo and tvSelectVr.
     */
    @NonNull
    public final TextView tvSelectImage;
    @NonNull
    public final TextView tvElevator;
    @NonNull
    public final TextView tvFridge;
    /**
     * tvAddress, tvVillagename and tvHouseCount make up the village summary.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvVillagename;
    @NonNull
    public final TextView tvHouseCount;
    @NonNull
    public final TextView tvGas;
    @NonNull
    public final TextView tvShower;
    @NonNull
    public final TextView tvTelevision;
    @NonNull
    public final TextView tvSelectVideo;
    /**
     * This view and villageNameTitle are separate views for the village name, exposed
     * independently of tvVillagename.
     */
    @NonNull
    public final TextView villageNameView;
    @NonNull
    public final TextView tvSelectVr;
    @NonNull
    public final TextView tvWardrobe;
    @NonNull
    public final TextView tvWasher;
    @NonNull
    public final TextView villageNameTitle;

    /**
     * Unlike the m-prefixed fields in other bindings, this field is named without a prefix. It
     * holds null until setHouseListModel is called.
     */
    @Bindable
    protected HouseListModel houseListModel;
    /**
     * This holds null until setVillageListModel is called.
     */
    @Bindable
    protected VillageListModel villageListModel;

    /**
     * Every view parameter is positional, so a subclass must pass them in exactly this order. A
     * view whose parameter has no matching field cannot be reached through this binding
     * afterwards.
     */
    protected ActivityRentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, Banner banner, CollapsingToolbarLayout collapsingLayout,
            CoordinatorLayout loadingLayout, ActivityHouseDetailBottomBinding houseDetailBottom,
            ImageView ivTopBack, ImageView ivCollect, ImageView mapIcon, ImageView ivVideoPlay, ImageView ivShare,
            ImageView ivVillage, ImageView ivVrPlay, ImageView moreArrow, RelativeLayout agentListLayout,
            LinearLayout facilityLayout, LinearLayout villageLayout, RelativeLayout mapLayout,
            RecyclerView rvAgent, RecyclerView rvQuestion, RecyclerView rvHouse, RecyclerView rvNewHouse,
            RecyclerView rvVillage, ShowLabelValue trafficRemarksLabel, ListTagViewGroup labelTags,
            Toolbar toolbar, TextView tvChangeAgent, TextView agentTitle, TextView tvBalcony, TextView tvBed,
            TextView tvBroadband, TextView tvMoreInfo, TextView tvCable, TextView tvDesk, TextView facilityTitle,
            TextView newHouseTitle, TextView villageTitle, TextView tvSelectImage, TextView tvElevator,
            TextView tvFridge, TextView tvAddress, TextView tvVillagename, TextView tvHouseCount,
            TextView rentText, TextView tvGas, TextView tvShower, TextView mapText, TextView tvTelevision,
            TextView tvSelectVideo, TextView villageNameView, TextView tvSelectVr, TextView tvWardrobe,
            TextView tvWasher, TextView villageNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.loadingLayout = loadingLayout;
        this.houseDetailBottom = houseDetailBottom;
        // Registering the bottom binding as contained routes its rebind requests through this
        // binding. The field must be assigned first, because the call reads it.
        setContainedBinding(this.houseDetailBottom);
        this.ivTopBack = ivTopBack;
        this.ivCollect = ivCollect;
        this.ivVideoPlay = ivVideoPlay;
        this.ivShare = ivShare;
        this.ivVillage = ivVillage;
        this.ivVrPlay = ivVrPlay;
        this.agentListLayout = agentListLayout;
        this.rvAgent = rvAgent;
        this.rvQuestion = rvQuestion;
        this.rvHouse = rvHouse;
        this.rvNewHouse = rvNewHouse;
        this.rvVillage = rvVillage;
        this.trafficRemarksLabel = trafficRemarksLabel;
        this.labelTags = labelTags;
        this.tvChangeAgent = tvChangeAgent;
        this.tvBalcony = tvBalcony;
        this.tvBed = tvBed;
        this.tvBroadband = tvBroadband;
        this.tvMoreInfo = tvMoreInfo;
        this.tvCable = tvCable;
        this.tvDesk = tvDesk;
        this.tvSelectImage = tvSelectImage;
        this.tvElevator = tvElevator;
        this.tvFridge = tvFridge;
        this.tvAddress = tvAddress;
        this.tvVillagename = tvVillagename;
        this.tvHouseCount = tvHouseCount;
        this.tvGas = tvGas;
        this.tvShower = tvShower;
        this.tvTelevision = tvTelevision;
        this.tvSelectVideo = tvSelectVideo;
        this.villageNameView = villageNameView;
        this.tvSelectVr = tvSelectVr;
        this.tvWardrobe = tvWardrobe;
        this.tvWasher = tvWasher;
        this.villageNameTitle = villageNameTitle;
    }

    /**
     * The concrete subclass is responsible for storing the house model and scheduling the rebind.
     */
    public abstract void setHouseListModel(@Nullable HouseListModel houseListModel);

    /**
     * The village model is handled in the same way as the house model, through its own property.
     */
    public abstract void setVillageListModel(@Nullable VillageListModel villageListModel);
}
