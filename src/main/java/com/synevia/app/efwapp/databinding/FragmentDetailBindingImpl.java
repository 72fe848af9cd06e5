/*
 * Binds a DetailModel onto a detail screen of forty views. The constructor maps the inflated
 * hierarchy into an array, keeps the tagged views in its own fields and hands the rest to
 * FragmentDetailBinding. setDetailModel or invalidateAll mark a dirty-flag word and schedule a
 * rebind. executeBindings then snapshots and clears those flags under the object lock, reads the
 * model's getters, runs each value through a CommonUtils helper and writes the results into text
 * views and the ShowLabelValue and ShowLeftAndRightTitleValue widgets. No observable fields are
 * tracked, so the screen changes only when the model is set again or everything is invalidated.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.myhouse.DetailModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue;
import com.synevia.app.efwapp.utils.CommonUtils;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    /**
     * Null because this layout has no included layouts whose bindings would need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These sixteen views, slots 24 to
        // 39, are found by id, while slots 0 to 23 are found through binding tags placed in the
        // layout. Changing a slot number here requires the matching change in the casts of the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 25);
        sViewsWithIds.put(R.id.banner, 27);
        sViewsWithIds.put(R.id.collapsing, 26);
        sViewsWithIds.put(R.id.content_view, 24);
        sViewsWithIds.put(R.id.img_phone, 28);
        sViewsWithIds.put(R.id.iv_play, 29);
        sViewsWithIds.put(R.id.tv_count, 30);
        sViewsWithIds.put(R.id.tv_tips, 31);
        sViewsWithIds.put(R.id.voice, 32);
        sViewsWithIds.put(R.id.title_view, 33);
        sViewsWithIds.put(R.id.linear_bottom, 34);
        sViewsWithIds.put(R.id.tv_channel, 35);
        sViewsWithIds.put(R.id.img_collect, 36);
        sViewsWithIds.put(R.id.img_share, 37);
        sViewsWithIds.put(R.id.img_phone_one, 38);
        sViewsWithIds.put(R.id.img_back, 39);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array; being private,
     * these views are written only by executeBindings below.
     */
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView10;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView11;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView12;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView13;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView14;
    @NonNull
    private final ShowLabelValue mboundView15;
    @NonNull
    private final ShowLabelValue mboundView16;
    @NonNull
    private final ShowLabelValue mboundView17;
    @NonNull
    private final ShowLabelValue mboundView18;
    @NonNull
    private final ShowLabelValue mboundView19;
    @NonNull
    private final ShowLabelValue mboundView20;
    @NonNull
    private final ShowLabelValue mboundView21;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView6;
    @NonNull
    private final ShowLabelValue mboundView7;
    @NonNull
    private final ShowLabelValue mboundView8;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a forty-slot array, slots 0 to 39, which the
     * private constructor then unpacks; root must be the hierarchy inflated from the matching
     * layout.
     */
    public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 2, 22 and 24 to 39 go to the superclass in the exact order of its parameters. The
     * localFieldCount of 0 means nothing observable is registered, which is why onFieldChange has
     * nothing to handle.
     */
    private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (com.youth.banner.Banner) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // Each tagged view has its tag cleared once mapped, so the binding tag written in the
        // layout does not stay on the view and the tag is free for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[9];
        this.mboundView9.setTag(null);
        // tv1, tv2 and tv3 are superclass fields filled from tagged slots, so their tags are
        // cleared here as well.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views are filled even
        // before any model is set; with no model they receive whatever the helpers return for null
        // input.
        invalidateAll();
    }

    /**
     * Bit 0x4 forces the whole formatting block in executeBindings to run because that method
     * masks with 0x5. Assigning instead of OR-ing is enough, since that pass recomputes everything
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, every bit set, so a fresh binding reports pending work
            // until its first executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type for id 32 or 46 fails with ClassCastException
        // at the cast.
        boolean variableSet = true;
            // 32: detail model, 46: text
            if (32 == variableId) {
                setDetailModel((DetailModel) variable);
            }
            else if (46 == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, ORs in bit 0x1, notifies property listeners of this binding about id 32
     * and schedules a rebind. Several calls before the next pass only OR into the same flag word,
     * so that pass binds the latest model.
     */
    @Override
    public void setDetailModel(@Nullable DetailModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
    }

    /**
     * Always false: no observable objects were registered, so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setter that runs during this pass sets
        // its bit again and is picked up by the following pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailModel detailModel = mDetailModel;
        java.lang.String formattedStatus = null;
        java.lang.String formattedOrientation = null;
        java.lang.String formattedHouse_addr = null;
        java.lang.String formattedOver_years = null;
        java.lang.String formattedProject_school = null;
        java.lang.String formattedOrderNum = null;
        java.lang.String formattedCarNum = null;
        java.lang.String formattedTotalPrice = null;
        java.lang.String formattedRealPrice = null;
        java.lang.String formattedTaxation = null;
        java.lang.String formattedHouse_layout = null;
        java.lang.String formattedProperty_right = null;
        java.lang.String formattedRenovation = null;
        java.lang.String formattedFastDateRange = null;
        java.lang.String formattedYears = null;
        java.lang.String formattedArea = null;
        java.lang.String formattedUnitPrice = null;
        java.lang.String formattedLpzd = null;
        java.lang.String formattedFloorName = null;
        java.lang.String formattedRooms = null;
        java.lang.String formattedEntrust_type = null;
        java.lang.String formattedProve_situation = null;
        java.lang.String formattedOrgname = null;
        java.lang.String formattedProperty_type = null;
        java.lang.String formattedLookhouse = null;
        java.lang.String formattedUsername = null;
        java.lang.String formattedIsElevator = null;
        java.lang.String formattedDistrict = null;
        java.lang.String formattedMetro = null;

        // bit 0x1: detail model changed, bit 0x4: full rebind
        long modelDirtyFlags = dirtyFlags & 0x5L;
        // Example: after setDetailModel alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the block
        // runs. After invalidateAll they are 0x4, and 0x4 & 0x5 = 0x4. On a pass where nothing was
        // set the result is 0 and no view is touched.
        if (modelDirtyFlags != 0) {
                // Every getter result starts as null, so when no model is set every helper below
                // still runs and receives null.
                java.lang.String detailModelStatus_name = null;
                java.lang.String detailModelFast_DateStart = null;
                java.lang.String detailModelOrientation_name = null;
                java.lang.String detailModelOwner_orgname = null;
                java.lang.String detailModelHouse_addr = null;
                java.lang.String detailModelOver_years_name = null;
                java.lang.String detailModelProject_school = null;
                java.lang.String detailModelMetro_station = null;
                java.lang.String detailModelOrderNum = null;
                java.lang.String detailModelCar_num = null;
                java.lang.String detailModelTotal_price = null;
                java.lang.String detailModelReal_price = null;
                java.lang.String detailModelTaxation_name = null;
                java.lang.String detailModelHouse_layout_name = null;
                java.lang.String detailModelProperty_right_name = null;
                java.lang.String detailModelRenovation_name = null;
                java.lang.String detailModelFast_Date = null;
                java.lang.String detailModelHdic_streetname = null;
                java.lang.String detailModelYears_name = null;
                java.lang.String detailModelArea = null;
                java.lang.String detailModelUnit_price = null;
                java.lang.String detailModelLpzd = null;
                java.lang.String detailModelFloorName = null;
                java.lang.String detailModelLiving_room_num = null;
                java.lang.String detailModelEntrust_type_name = null;
                java.lang.String detailModelOwner_username = null;
                java.lang.String detailModelProve_situation_name = null;
                java.lang.String detailModelFast_Orgname = null;
                java.lang.String detailModelRoom_num = null;
                java.lang.String detailModelProperty_type_name = null;
                java.lang.String detailModelLookhouse_name = null;
                java.lang.String detailModelFast_Username = null;
                java.lang.String detailModelIsElevator = null;
                java.lang.String detailModelHdic_areaname = null;
                java.lang.String detailModelMetro = null;

                // A null model skips all getters; the view values then depend only on how each
                // CommonUtils helper treats null.
                if (detailModel != null) {
                    detailModelStatus_name = detailModel.getStatus_name();
                    detailModelFast_DateStart = detailModel.getFast_DateStart();
                    detailModelOrientation_name = detailModel.getOrientation_name();
                    detailModelOwner_orgname = detailModel.getOwner_orgname();
                    detailModelHouse_addr = detailModel.getHouse_addr();
                    detailModelOver_years_name = detailModel.getOver_years_name();
                    detailModelProject_school = detailModel.getProject_school();
                    detailModelMetro_station = detailModel.getMetro_station();
                    detailModelOrderNum = detailModel.getOrderNum();
                    detailModelCar_num = detailModel.getCar_num();
                    detailModelTotal_price = detailModel.getTotal_price();
                    detailModelReal_price = detailModel.getReal_price();
                    detailModelTaxation_name = detailModel.getTaxation_name();
                    detailModelHouse_layout_name = detailModel.getHouse_layout_name();
                    detailModelProperty_right_name = detailModel.getProperty_right_name();
                    detailModelRenovation_name = detailModel.getRenovation_name();
                    detailModelFast_Date = detailModel.getFast_Date();
                    detailModelHdic_streetname = detailModel.getHdic_streetname();
                    detailModelYears_name = detailModel.getYears_name();
                    detailModelArea = detailModel.getArea();
                    detailModelUnit_price = detailModel.getUnit_price();
                    detailModelLpzd = detailModel.getLpzd();
                    detailModelFloorName = detailModel.getFloorName();
                    detailModelLiving_room_num = detailModel.getLiving_room_num();
                    detailModelEntrust_type_name = detailModel.getEntrust_type_name();
                    detailModelOwner_username = detailModel.getOwner_username();
                    detailModelProve_situation_name = detailModel.getProve_situation_name();
                    detailModelFast_Orgname = detailModel.getFast_Orgname();
                    detailModelRoom_num = detailModel.getRoom_num();
                    detailModelProperty_type_name = detailModel.getProperty_type_name();
                    detailModelLookhouse_name = detailModel.getLookhouse_name();
                    detailModelFast_Username = detailModel.getFast_Username();
                    detailModelIsElevator = detailModel.getIsElevator();
                    detailModelHdic_areaname = detailModel.getHdic_areaname();
                    detailModelMetro = detailModel.getMetro();
                }

            // Most values go through defaultIfBlank alone. The car count and the elevator value go
            // through formatStatusText with a second argument of 2, and the two prices go through
            // formatPrice before a suffix is added further down.
            formattedStatus = CommonUtils.defaultIfBlank(detailModelStatus_name);
            formattedOrientation = CommonUtils.defaultIfBlank(detailModelOrientation_name);
            formattedHouse_addr = CommonUtils.defaultIfBlank(detailModelHouse_addr);
            formattedOver_years = CommonUtils.defaultIfBlank(detailModelOver_years_name);
            formattedProject_school = CommonUtils.defaultIfBlank(detailModelProject_school);
            formattedOrderNum = CommonUtils.defaultIfBlank(detailModelOrderNum);
            formattedCarNum = CommonUtils.formatStatusText(detailModelCar_num, 2);
            java.lang.String totalPrice = CommonUtils.formatPrice(detailModelTotal_price);
            java.lang.String realPrice = CommonUtils.formatPrice(detailModelReal_price);
            formattedTaxation = CommonUtils.defaultIfBlank(detailModelTaxation_name);
            formattedHouse_layout = CommonUtils.defaultIfBlank(detailModelHouse_layout_name);
            formattedProperty_right = CommonUtils.defaultIfBlank(detailModelProperty_right_name);
            formattedRenovation = CommonUtils.defaultIfBlank(detailModelRenovation_name);
            // Start date and end date are combined into one string for the date row, with the
            // start passed first.
            formattedFastDateRange = CommonUtils.formatRangeWithDash(detailModelFast_DateStart, detailModelFast_Date);
            // Unit text comes from app resources: formatWithUnit pairs the years value with
            // R.string.year_tv and the area with R.string.square_meter.
            formattedYears = CommonUtils.formatWithUnit(detailModelYears_name, this.mboundView12.getResources().getString(R.string.year_tv));
            formattedArea = CommonUtils.formatWithUnit(detailModelArea, this.mboundView5.getResources().getString(R.string.square_meter));
            // Unit price, room count and living-room count fall back to R.string.txt_defaul when
            // blank; they then fill format strings further down rather than being shown directly.
            java.lang.String unitPrice = CommonUtils.fallbackIfBlank(detailModelUnit_price, this.mboundView9.getResources().getString(R.string.txt_defaul));
            formattedLpzd = CommonUtils.defaultIfBlank(detailModelLpzd);
            formattedFloorName = CommonUtils.defaultIfBlank(detailModelFloorName);
            java.lang.String livingRoomNum = CommonUtils.fallbackIfBlank(detailModelLiving_room_num, this.mboundView4.getResources().getString(R.string.txt_defaul));
            formattedEntrust_type = CommonUtils.defaultIfBlank(detailModelEntrust_type_name);
            formattedProve_situation = CommonUtils.defaultIfBlank(detailModelProve_situation_name);
            // Organisation and user name each choose between the fast value and the owner value,
            // with the fast value passed first. The username result feeds both mboundView7 and
            // tv3.
            formattedOrgname = CommonUtils.valueOrDefaultText(detailModelFast_Orgname, detailModelOwner_orgname);
            java.lang.String roomNum = CommonUtils.fallbackIfBlank(detailModelRoom_num, this.mboundView4.getResources().getString(R.string.txt_defaul));
            formattedProperty_type = CommonUtils.defaultIfBlank(detailModelProperty_type_name);
            formattedLookhouse = CommonUtils.defaultIfBlank(detailModelLookhouse_name);
            formattedUsername = CommonUtils.valueOrDefaultText(detailModelFast_Username, detailModelOwner_username);
            formattedIsElevator = CommonUtils.formatStatusText(detailModelIsElevator, 2);
            // The district string joins the area name, then the street name, with the area_c
            // string as separator; the metro line and station are joined by joinWithSpacedDash.
            formattedDistrict = CommonUtils.joinWithSeparator(detailModelHdic_areaname, detailModelHdic_streetname, this.mboundView18.getResources().getString(R.string.area_c));
            formattedMetro = CommonUtils.joinWithSpacedDash(detailModelMetro, detailModelMetro_station);
            // Both prices get the same resource string, read by its numeric id, appended after the
            // formatted number.
            formattedTotalPrice = totalPrice + this.mboundView3.getResources().getString(2131821281);
            formattedRealPrice = realPrice + this.mboundView9.getResources().getString(2131821281);
            // The unit-price format receives one argument, and the rooms format receives room
            // count first, then living-room count. For example, with roomNum "3" and livingRoomNum
            // "2", the first placeholder gets 3 and the second gets 2.
            formattedUnitPrice = String.format(this.mboundView9.getResources().getString(2131821020), unitPrice);
            formattedRooms = String.format(this.mboundView4.getResources().getString(2131821017), roomNum, livingRoomNum);
        }

        // Writes happen only in a pass where the model bit or the full-rebind bit was set, and
        // every target is written each time, replacing earlier values.
        if (modelDirtyFlags != 0) {
            // Each ShowLeftAndRightTitleValue row takes a left value and a right value, and each
            // ShowLabelValue takes one. The pairs are fixed here, such as orientation with floor,
            // and renovation with elevator.
            this.mboundView10.setLeftTitleValue(formattedOrientation);
            this.mboundView10.setRightTitleValue(formattedFloorName);
            this.mboundView11.setLeftTitleValue(formattedRenovation);
            this.mboundView11.setRightTitleValue(formattedIsElevator);
            this.mboundView12.setLeftTitleValue(formattedOver_years);
            this.mboundView12.setRightTitleValue(formattedYears);
            this.mboundView13.setLeftTitleValue(formattedProperty_type);
            this.mboundView13.setRightTitleValue(formattedCarNum);
            this.mboundView14.setLeftTitleValue(formattedHouse_layout);
            this.mboundView14.setRightTitleValue(formattedProperty_right);
            this.mboundView15.setShowLabelValue(formattedLookhouse);
            this.mboundView16.setShowLabelValue(formattedProve_situation);
            this.mboundView17.setShowLabelValue(formattedTaxation);
            this.mboundView18.setShowLabelValue(formattedDistrict);
            this.mboundView19.setShowLabelValue(formattedHouse_addr);
            this.mboundView20.setShowLabelValue(formattedMetro);
            this.mboundView21.setShowLabelValue(formattedProject_school);
            // Plain TextViews are set through TextViewBindingAdapter.setText, which skips setting
            // text that has not changed.
            TextViewBindingAdapter.setText(this.mboundView23, formattedOrgname);
            TextViewBindingAdapter.setText(this.mboundView3, formattedTotalPrice);
            TextViewBindingAdapter.setText(this.mboundView4, formattedRooms);
            TextViewBindingAdapter.setText(this.mboundView5, formattedArea);
            this.mboundView6.setLeftTitleValue(formattedEntrust_type);
            this.mboundView6.setRightTitleValue(formattedOrderNum);
            this.mboundView7.setShowLabelValue(formattedUsername);
            this.mboundView8.setShowLabelValue(formattedFastDateRange);
            // Row 9 pairs the real price with the unit price, the only right-hand value built from
            // a format string.
            this.mboundView9.setLeftTitleValue(formattedRealPrice);
            this.mboundView9.setRightTitleValue(formattedUnitPrice);
            // The superclass text views show the status, the lpzd value and the same username as
            // mboundView7.
            TextViewBindingAdapter.setText(this.tv1, formattedStatus);
            TextViewBindingAdapter.setText(this.tv2, formattedLpzd);
            TextViewBindingAdapter.setText(this.tv3, formattedUsername);
        }
    }

}
