/*
 * Fills a read-only detail screen for one new-house listing from a NewHouseListModel using Android
 * data binding. mapBindings turns the inflated layout into 27 slots. Slots 19 to 26 are views
 * found by id and are handed to the base class; slots 0 to 18 are the views that receive text and
 * are kept as fields here. setHouseListModel stores the model, sets dirty bit 0x1 and queues a
 * rebind. executeBindings later reads every model field, passes each through CommonUtils
 * formatting and writes the results into the views. All reads and writes of mDirtyFlags happen
 * inside synchronized(this).
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.imlib.R;

/**
 * more info
 */
public class ActivityNewhouseMoreInfoBindingImpl extends ActivityNewhouseMoreInfoBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array; the slot numbers 19 to 26 must
     * match the indexes the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from several R classes; each must match a view in the inflated layout for
        // mapBindings to fill that slot.
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(cn.jpush.client.android.R.id.content_view, 20);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.sales_stage, 21);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.table, 22);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.replay, 23);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.namecard_ll, 24);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.table2, 25);
        sViewsWithIds.put(io.rong.imkit.R.id.bottom, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1 and 18 are plain TextViews, written through TextViewBindingAdapter.setText rather
     * than a widget setter.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slots 2 to 12 and 15 to 17 are ShowLabelValue rows, and each receives one formatted string
     * through setShowLabelValue.
     */
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView10;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView11;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView12;
    /**
     * Slots 13 and 14 each show two values, one on the left and one on the right, so each receives
     * two strings per pass.
     */
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue mboundView13;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue mboundView14;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView15;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView16;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView2;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView3;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView4;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView5;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView6;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView7;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView8;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView9;

    /* flag mapping
        flag 0 (0x1L): houseListModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and returns 27 slots, one for each bound or id-mapped
     * view; the private constructor then distributes them.
     */
    public ActivityNewhouseMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNewhouseMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The views are passed in the base
        // class parameter order, not slot order: slot 26 goes first and slot 19 goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (com.bin.david.form.core.SmartTable) bindings[23]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[22]
            , (com.bin.david.form.core.SmartTable) bindings[25]
            , (com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup) bindings[21]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on each captured view once the view is held in a field; the same
        // step is repeated for every numbered slot below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[12];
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
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so any other pending bit is replaced.
                // executeBindings treats 0x2 like a model change because both of its checks use
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from a setter or invalidateAll until executeBindings reads the bits
        // and resets them to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only id this layout accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (32 == variableId) {
            // A value of another type throws ClassCastException at this cast; null passes the cast
            // and is stored unchanged.
            setHouseListModel((com.synevia.app.efwapp.model.newhouse.NewHouseListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseListModel(@Nullable com.synevia.app.efwapp.model.newhouse.NewHouseListModel HouseListModel) {
        // Stores the model before setting bit 0x1, so the queued pass reads the new value.
        this.mHouseListModel = HouseListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property 32, then requestRebind queues the view update.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super constructor was given zero observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during the pass sets a
        // fresh bit and queues another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setHouseListModel
        // replaces it meanwhile.
        final com.synevia.app.efwapp.model.newhouse.NewHouseListModel houseListModel = mHouseListModel;
        java.lang.String houseListModelPMName = null;
        java.lang.String houseListModelAddress = null;
        java.lang.String houseListModelSaleDate = null;
        java.lang.String houseListModelPark = null;
        java.lang.String houseListModelProTypeID = null;
        java.lang.String houseListModelZbpt = null;
        java.lang.String houseListModelDeliverDate = null;
        java.lang.String houseListModelFettle = null;
        java.lang.String houseListModelTel = null;
        java.lang.String houseListModelProPrice = null;
        java.lang.String houseListModelRjl = null;
        java.lang.String houseListModelVirescence = null;
        java.lang.String houseListModelArea = null;
        java.lang.String houseListModelJtzk = null;
        java.lang.String proTypeIdName = null;
        java.lang.String houseListModelZonghushu = null;
        java.lang.String houseListModelPMPrice = null;
        java.lang.String Area_houseListModelPMPrice = null;
        java.lang.String houseListModelLczk = null;
        java.lang.String houseListModelDeveloper = null;
        java.lang.String houseListModelBuildType = null;
        java.lang.String houseListModelIntro = null;

        // Mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2, so either one recomputes
        // every string. For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, yet the CommonUtils calls below still
                // run on those nulls. rjl and virescence get the same unit string through
                // formatWithUnit, and area gets a different one. The formatted price goes into
                // Area_houseListModelPMPrice and proTypeID into proTypeIdName, not into their own
                // locals.
                if (houseListModel != null) {
                    // read houseListModel.PMName
                    houseListModelPMName = houseListModel.getPMName();
                    // read houseListModel.fettle
                    houseListModelFettle = houseListModel.getFettle();
                    // read houseListModel.rjl
                    houseListModelRjl = houseListModel.getRjl();
                    // read houseListModel.developer
                    houseListModelDeveloper = houseListModel.getDeveloper();
                    // read houseListModel.lczk
                    houseListModelLczk = houseListModel.getLczk();
                    // read houseListModel.zonghushu
                    houseListModelZonghushu = houseListModel.getZonghushu();
                    // read houseListModel.tel
                    houseListModelTel = houseListModel.getTel();
                    // read houseListModel.address
                    houseListModelAddress = houseListModel.getAddress();
                    // read houseListModel.zbpt
                    houseListModelZbpt = houseListModel.getZbpt();
                    // read houseListModel.area
                    houseListModelArea = houseListModel.getArea();
                    // read houseListModel.intro
                    houseListModelIntro = houseListModel.getIntro();
                    // read houseListModel.proTypeID
                    houseListModelProTypeID = houseListModel.getProTypeID();
                    // read houseListModel.buildType
                    houseListModelBuildType = houseListModel.getBuildType();
                    // read houseListModel.deliverDate
                    houseListModelDeliverDate = houseListModel.getDeliverDate();
                    // read houseListModel.park
                    houseListModelPark = houseListModel.getPark();
                    // read houseListModel.price
                    houseListModelPMPrice = houseListModel.getPrice();
                    // read houseListModel.saleDate
                    houseListModelSaleDate = houseListModel.getSaleDate();
                    // read houseListModel.proPrice
                    houseListModelProPrice = houseListModel.getProPrice();
                    // read houseListModel.virescence
                    houseListModelVirescence = houseListModel.getVirescence();
                    // read houseListModel.jtzk
                    houseListModelJtzk = houseListModel.getJtzk();
                }

                // read CommonUtils.defaultIfBlank(houseListModel.PMName)
                houseListModelPMName = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelPMName);
                // read CommonUtils.defaultIfBlank(houseListModel.fettle)
                houseListModelFettle = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelFettle);
                // read CommonUtils.formatWithUnit(houseListModel.rjl, mboundView13.getResources().getString(2131821450))
                houseListModelRjl = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(houseListModelRjl, mboundView13.getResources().getString(2131821450));
                // read CommonUtils.defaultIfBlank(houseListModel.developer)
                houseListModelDeveloper = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelDeveloper);
                // read CommonUtils.defaultIfBlank(houseListModel.lczk)
                houseListModelLczk = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelLczk);
                // read CommonUtils.defaultIfBlank(houseListModel.zonghushu)
                houseListModelZonghushu = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelZonghushu);
                // read CommonUtils.defaultIfBlank(houseListModel.tel)
                houseListModelTel = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelTel);
                // read CommonUtils.defaultIfBlank(houseListModel.address)
                houseListModelAddress = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelAddress);
                // read CommonUtils.defaultIfBlank(houseListModel.zbpt)
                houseListModelZbpt = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelZbpt);
                // read CommonUtils.formatWithUnit(houseListModel.area, mboundView12.getResources().getString(2131822269))
                houseListModelArea = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(houseListModelArea, mboundView12.getResources().getString(2131822269));
                // read CommonUtils.defaultIfBlank(houseListModel.intro)
                houseListModelIntro = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelIntro);
                // read CommonUtils.defaultIfBlank(houseListModel.proTypeID)
                proTypeIdName = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelProTypeID);
                // read CommonUtils.defaultIfBlank(houseListModel.buildType)
                houseListModelBuildType = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelBuildType);
                // read CommonUtils.defaultIfBlank(houseListModel.deliverDate)
                houseListModelDeliverDate = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelDeliverDate);
                // read CommonUtils.defaultIfBlank(houseListModel.park)
                houseListModelPark = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelPark);
                // read CommonUtils.defaultIfBlank(houseListModel.price)
                Area_houseListModelPMPrice = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelPMPrice);
                // read CommonUtils.defaultIfBlank(houseListModel.saleDate)
                houseListModelSaleDate = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelSaleDate);
                // read CommonUtils.defaultIfBlank(houseListModel.proPrice)
                houseListModelProPrice = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelProPrice);
                // read CommonUtils.formatWithUnit(houseListModel.virescence, mboundView13.getResources().getString(2131821450))
                houseListModelVirescence = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(houseListModelVirescence, mboundView13.getResources().getString(2131821450));
                // read CommonUtils.defaultIfBlank(houseListModel.jtzk)
                houseListModelJtzk = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseListModelJtzk);
        }
        // Uses the same mask as the compute block, so views are written only after the strings
        // above have been recomputed; otherwise the locals would still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted price goes to the slot 1 TextView and the intro to slot 18; every
            // other value goes to a custom widget.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Area_houseListModelPMPrice);
            this.mboundView10.setShowLabelValue(houseListModelJtzk);
            this.mboundView11.setShowLabelValue(houseListModelZbpt);
            this.mboundView12.setShowLabelValue(houseListModelArea);
            // Slot 13 takes rjl on the left and virescence on the right; slot 14 takes park and
            // zonghushu.
            this.mboundView13.setLeftTitleValue(houseListModelRjl);
            this.mboundView13.setRightTitleValue(houseListModelVirescence);
            this.mboundView14.setLeftTitleValue(houseListModelPark);
            this.mboundView14.setRightTitleValue(houseListModelZonghushu);
            this.mboundView15.setShowLabelValue(houseListModelProPrice);
            this.mboundView16.setShowLabelValue(houseListModelPMName);
            this.mboundView17.setShowLabelValue(houseListModelLczk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, houseListModelIntro);
            this.mboundView2.setShowLabelValue(proTypeIdName);
            this.mboundView3.setShowLabelValue(houseListModelBuildType);
            this.mboundView4.setShowLabelValue(houseListModelDeveloper);
            this.mboundView5.setShowLabelValue(houseListModelAddress);
            this.mboundView6.setShowLabelValue(houseListModelFettle);
            this.mboundView7.setShowLabelValue(houseListModelSaleDate);
            this.mboundView8.setShowLabelValue(houseListModelDeliverDate);
            this.mboundView9.setShowLabelValue(houseListModelTel);
        }
    }
}
