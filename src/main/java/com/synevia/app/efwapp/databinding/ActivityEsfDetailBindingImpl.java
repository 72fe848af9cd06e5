/*
 * Fills a detail screen from two models. setHouseModel and setVillageModel store a HouseListModel
 * or VillageListModel, set a dirty bit and schedule a rebind. executeBindings later reads the
 * stored models, turns their fields into display text through CommonUtils helpers and string
 * resources, and writes that text into the bound views. The shared mDirtyFlags word, always
 * touched under synchronized(this), decides which of the two view groups is refreshed. A nested
 * binding, agentHeader, is invalidated, given the lifecycle owner and executed along with this
 * one. Changes in an included ActivityHouseDetailBottomBinding arrive through onFieldChange.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.village.VillageListModel;

public class ActivityEsfDetailBindingImpl extends ActivityEsfDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 77 slots. The root (slot 0) holds one included layout, whose binding is
        // stored in slot 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(0, 
            new String[] {"activity_house_detail_bottom"},
            new int[] {19},
            new int[] {2131492938});
        // Views found only by id take slots 20 to 76. Slots 1 to 18 are located through layout
        // tags instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jpush.client.android.R.id.content_view, 20);
        sViewsWithIds.put(2131296391, 21);
        sViewsWithIds.put(2131296531, 22);
        sViewsWithIds.put(cn.jpush.client.android.R.id.banner, 23);
        sViewsWithIds.put(2131296863, 24);
        sViewsWithIds.put(io.rong.callkit.R.id.iv_play, 25);
        sViewsWithIds.put(2131298010, 26);
        sViewsWithIds.put(2131298004, 27);
        sViewsWithIds.put(2131297929, 28);
        sViewsWithIds.put(2131297756, 29);
        sViewsWithIds.put(2131296787, 30);
        sViewsWithIds.put(2131296804, 31);
        sViewsWithIds.put(2131296853, 32);
        sViewsWithIds.put(2131297705, 33);
        sViewsWithIds.put(2131297918, 34);
        sViewsWithIds.put(2131296869, 35);
        sViewsWithIds.put(2131296959, 36);
        sViewsWithIds.put(2131297971, 37);
        sViewsWithIds.put(2131296937, 38);
        sViewsWithIds.put(2131296977, 39);
        sViewsWithIds.put(2131296955, 40);
        sViewsWithIds.put(2131297690, 41);
        sViewsWithIds.put(2131296922, 42);
        sViewsWithIds.put(2131297807, 43);
        sViewsWithIds.put(2131297560, 44);
        sViewsWithIds.put(2131297805, 45);
        sViewsWithIds.put(2131296586, 46);
        sViewsWithIds.put(2131296960, 47);
        sViewsWithIds.put(2131297585, 48);
        sViewsWithIds.put(2131297957, 49);
        sViewsWithIds.put(2131296978, 50);
        sViewsWithIds.put(2131296861, 51);
        sViewsWithIds.put(2131297526, 52);
        sViewsWithIds.put(2131296825, 53);
        sViewsWithIds.put(2131297998, 54);
        sViewsWithIds.put(2131297632, 55);
        sViewsWithIds.put(2131297829, 56);
        sViewsWithIds.put(2131296907, 57);
        sViewsWithIds.put(2131297968, 58);
        sViewsWithIds.put(2131297966, 59);
        sViewsWithIds.put(2131297065, 60);
        sViewsWithIds.put(2131297902, 61);
        sViewsWithIds.put(2131296908, 62);
        sViewsWithIds.put(2131297967, 63);
        sViewsWithIds.put(2131296470, 64);
        sViewsWithIds.put(2131296471, 65);
        sViewsWithIds.put(2131296924, 66);
        sViewsWithIds.put(2131297818, 67);
        sViewsWithIds.put(2131297564, 68);
        sViewsWithIds.put(2131297948, 69);
        sViewsWithIds.put(2131297954, 70);
        sViewsWithIds.put(2131297589, 71);
        sViewsWithIds.put(2131297955, 72);
        sViewsWithIds.put(2131297907, 73);
        sViewsWithIds.put(2131297590, 74);
        sViewsWithIds.put(2131297908, 75);
        sViewsWithIds.put(2131297591, 76);
    }
    /**
     * Views that only this class writes to. The number in each name is the slot the view is read
     * from in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView10;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView11;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView13;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView14;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView15;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView5;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView6;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue mboundView7;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue mboundView8;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView9;

    public ActivityEsfDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the whole view tree into a 77-slot array before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private ActivityEsfDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0, handled in onFieldChange) is declared. Each cast moves a
        // view from its slot into the matching base-class constructor parameter, so the order of
        // the casts must follow that parameter list.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (com.youth.banner.Banner) bindings[23]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.view.View) bindings[46]
            , (com.synevia.app.efwapp.databinding.ActivityHouseDetailBottomBinding) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.TextView) bindings[55]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[41]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[18]
            , (com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the layout tag that was used to locate a tagged view during
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[9];
        this.mboundView9.setTag(null);
        this.slvTrafficRemarks.setTag(null);
        this.tvHousingAreaNum.setTag(null);
        this.tvPlotNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x10 (0x10 & 0x12 and 0x10 & 0x14 are
                // nonzero), so one invalidation refreshes the house and village views. The nested
                // binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        agentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if any bit of this binding is set or the nested binding still has
        // bindings to run.
        if (agentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 53 are the same ids the matching setters pass to notifyPropertyChanged. An id
        // outside the three listed returns false, telling the caller the variable is not part of
        // this layout.
        if (32 == variableId) {
            setHouseModel((HouseListModel) variable);
        }
        else if (53 == variableId) {
            setVillageModel((VillageListModel) variable);
        }
        else if (46 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseModel(@Nullable HouseListModel HouseModel) {
        // Only stores the reference, sets bit 0x2 under the lock, notifies observers of id 32 and
        // schedules a rebind. The model's fields are read later in executeBindings, so several
        // setter calls before that pass are handled together.
        this.mHouseModel = HouseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVillageModel(@Nullable VillageListModel VillageModel) {
        // Same steps as setHouseModel with bit 0x4 and id 53. Setting only this model leaves the
        // house views alone, because 0x4 & 0x12 is 0.
        this.mVillageModel = VillageModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setDescription(@Nullable java.lang.String description) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the nested binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        agentHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the only local field id, matching the count of 1 given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView19((com.synevia.app.efwapp.databinding.ActivityHouseDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView19(com.synevia.app.efwapp.databinding.ActivityHouseDetailBottomBinding Mboundview19, int fieldId) {
        // fieldId 0 stands for a change of the whole included binding. Setting 0x1 and returning
        // true makes the base class request a rebind. 0x1 lies outside both the 0x12 and 0x14
        // masks, so that pass skips the house and village blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter running during this pass
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. When a model is null, these defaults, not model
        // values, are what the formatting helpers receive.
        java.lang.String villageModelQuyu = null;
        java.lang.String houseModelYearsId = null;
        java.lang.String villageModelBuildNum = null;
        int houseModelTotalFloor = 0;
        java.lang.String villageModelAveragePrice = null;
        java.lang.String houseModelLouceng = null;
        java.lang.String houseModelRenovationName = null;
        boolean houseModelElevator = false;
        java.lang.String houseModelElevatorText = null;
        java.lang.String houseModelLivingRoomNum = null;
        java.lang.String houseModelOrientationName = null;
        java.lang.String houseModelTitle = null;
        java.lang.String villageModelAddr = null;
        java.lang.String houseModelMianjiTvAreaAndroidStringHouseAreaResources = null;
        java.lang.String villageModelDoorNum = null;
        java.lang.String villageModelYears = null;
        java.lang.String villageModelTrafficRemarks = null;
        // Copies the fields once, so the whole pass works on the same pair of models even if a
        // setter replaces one meanwhile.
        com.synevia.app.efwapp.model.esf.HouseListModel houseModel = mHouseModel;
        com.synevia.app.efwapp.model.village.VillageListModel villageModel = mVillageModel;
        java.lang.String houseModelRoomNum = null;
        java.lang.String houseModelRoomLayout = null;
        java.lang.String houseModelAvgPriceMboundView5AndroidStringAvgPriceResources = null;
        java.lang.String villageModelShangquanname = null;
        java.lang.String houseModelVillagename = null;
        java.lang.String houseModelVillagenameText = null;
        java.lang.String houseModelTotalPrice = null;
        java.lang.String houseModelFloor = null;

        // Runs for 0x2 or 0x10. For example, dirtyFlags 0x2 gives 0x2 & 0x12 = 0x2, so house
        // values are recomputed, while 0x4 alone gives 0 and skips this block.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null model skips only the reads. The helper calls below still run on the
                // defaults.
                if (houseModel != null) {
                    // read houseModel.renovationName
                    houseModelRenovationName = houseModel.getRenovationName();
                    // read houseModel.title
                    houseModelTitle = houseModel.getTitle();
                    // read houseModel.villagename
                    houseModelVillagename = houseModel.getVillagename();
                    // read houseModel.mianji
                    houseModelMianjiTvAreaAndroidStringHouseAreaResources = houseModel.getMianji();
                    // read houseModel.total_price
                    houseModelTotalPrice = houseModel.getTotal_price();
                    // read houseModel.total_floor
                    houseModelTotalFloor = houseModel.getTotal_floor();
                    // read houseModel.avgPrice
                    houseModelAvgPriceMboundView5AndroidStringAvgPriceResources = houseModel.getAvgPrice();
                    // read houseModel.living_room_num
                    houseModelLivingRoomNum = houseModel.getLiving_room_num();
                    // read houseModel.room_num
                    houseModelRoomNum = houseModel.getRoom_num();
                    // read houseModel.years_id
                    houseModelYearsId = houseModel.getYears_id();
                    // read houseModel.elevator
                    houseModelElevator = houseModel.isElevator();
                    // read houseModel.louceng
                    houseModelLouceng = houseModel.getLouceng();
                    // read houseModel.orientationName
                    houseModelOrientationName = houseModel.getOrientationName();
                }

                // Raw values are replaced with display text here. The results are kept in the same
                // locals for the later view-writing block, which uses the same mask.
                houseModelRenovationName = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseModelRenovationName);
                houseModelTitle = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseModelTitle);
                houseModelVillagenameText = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseModelVillagename);
                // The area gets a unit string, loaded through the resources of the view the text
                // is written to.
                houseModelMianjiTvAreaAndroidStringHouseAreaResources = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(houseModelMianjiTvAreaAndroidStringHouseAreaResources, mboundView4.getResources().getString(2131822269));
                houseModelTotalPrice = com.synevia.app.efwapp.utils.CommonUtils.formatPrice(houseModelTotalPrice);
                // Average price, living-room count and room count all fall back to the same
                // resource string when blank.
                houseModelAvgPriceMboundView5AndroidStringAvgPriceResources = com.synevia.app.efwapp.utils.CommonUtils.fallbackIfBlank(houseModelAvgPriceMboundView5AndroidStringAvgPriceResources, mboundView5.getResources().getString(2131822410));
                houseModelLivingRoomNum = com.synevia.app.efwapp.utils.CommonUtils.fallbackIfBlank(houseModelLivingRoomNum, mboundView3.getResources().getString(2131822410));
                houseModelRoomNum = com.synevia.app.efwapp.utils.CommonUtils.fallbackIfBlank(houseModelRoomNum, mboundView3.getResources().getString(2131822410));
                // years_id is shown with a unit suffix on the right side of mboundView8.
                houseModelYearsId = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(houseModelYearsId, mboundView8.getResources().getString(2131822408));
                // The elevator boolean becomes text. With a null model it is built from false.
                houseModelElevatorText = com.synevia.app.efwapp.utils.CommonUtils.yesNoText(houseModelElevator);
                houseModelLouceng = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseModelLouceng);
                houseModelOrientationName = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(houseModelOrientationName);

                // The suffix is appended after formatPrice. For example, if formatPrice returns
                // "120", the view shows "120" followed by that resource string.
                houseModelTotalPrice = (houseModelTotalPrice) + (mboundView2.getResources().getString(2131821281));
                // The average price, already given its fallback, is the single argument of a
                // format-string resource.
                houseModelAvgPriceMboundView5AndroidStringAvgPriceResources = java.lang.String.format(mboundView5.getResources().getString(2131821020), houseModelAvgPriceMboundView5AndroidStringAvgPriceResources);
                // Fills the layout template with the room count first and the living-room count
                // second.
                houseModelRoomLayout = java.lang.String.format(mboundView3.getResources().getString(2131821017), houseModelRoomNum, houseModelLivingRoomNum);
                // floor text: floor, separator, total floor count, suffix
                houseModelFloor = (((houseModelLouceng) + (mboundView6.getResources().getString(2131820681))) + (houseModelTotalFloor)) + (mboundView6.getResources().getString(2131821001));
        }
        // Runs for 0x4 or 0x10, and does for VillageListModel fields what the house block does for
        // HouseListModel.
        if ((dirtyFlags & 0x14L) != 0) {
                if (villageModel != null) {
                    // read villageModel.years
                    villageModelYears = villageModel.getYears();
                    // read villageModel.addr
                    villageModelAddr = villageModel.getAddr();
                    // read villageModel.build_num
                    villageModelBuildNum = villageModel.getBuild_num();
                    // read villageModel.quyu
                    villageModelQuyu = villageModel.getQuyu();
                    // read villageModel.door_num
                    villageModelDoorNum = villageModel.getDoor_num();
                    // read villageModel.traffic_remarks
                    villageModelTrafficRemarks = villageModel.getTraffic_remarks();
                    // read villageModel.shangquanname
                    villageModelShangquanname = villageModel.getShangquanname();
                    // read villageModel.averagePrice
                    villageModelAveragePrice = villageModel.getAveragePrice();
                }

                // Years, building count, door count and average price each get a unit suffix from
                // resources. The address only gets a default when blank.
                villageModelYears = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(villageModelYears, mboundView14.getResources().getString(2131820697));
                villageModelAddr = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(villageModelAddr);
                villageModelBuildNum = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(villageModelBuildNum, mboundView15.getResources().getString(2131820694));
                villageModelDoorNum = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(villageModelDoorNum, mboundView16.getResources().getString(2131821076));
                // quyu and shangquanname are joined into one label with a separator string.
                villageModelQuyu = com.synevia.app.efwapp.utils.CommonUtils.joinWithSeparator(villageModelQuyu, villageModelShangquanname, mboundView9.getResources().getString(2131821039));
                villageModelAveragePrice = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(villageModelAveragePrice, mboundView13.getResources().getString(2131821080));
        }
        // The view writes use the same mask as the computations, so a view is only touched when
        // its values were recomputed in this pass.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, houseModelTitle);
            this.mboundView11.setShowLabelValue(houseModelVillagenameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, houseModelTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, houseModelRoomLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, houseModelMianjiTvAreaAndroidStringHouseAreaResources);
            this.mboundView5.setShowLabelValue(houseModelAvgPriceMboundView5AndroidStringAvgPriceResources);
            this.mboundView6.setShowLabelValue(houseModelFloor);
            this.mboundView7.setLeftTitleValue(houseModelOrientationName);
            this.mboundView7.setRightTitleValue(houseModelElevatorText);
            this.mboundView8.setLeftTitleValue(houseModelRenovationName);
            this.mboundView8.setRightTitleValue(houseModelYearsId);
            // tvHousingAreaNum receives villagename as read, while mboundView11 and tvPlotNum
            // receive the text returned by defaultIfBlank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHousingAreaNum, houseModelVillagename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlotNum, houseModelVillagenameText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView10.setShowLabelValue(villageModelAddr);
            this.mboundView13.setShowLabelValue(villageModelAveragePrice);
            this.mboundView14.setShowLabelValue(villageModelYears);
            this.mboundView15.setShowLabelValue(villageModelBuildNum);
            this.mboundView16.setShowLabelValue(villageModelDoorNum);
            this.mboundView9.setShowLabelValue(villageModelQuyu);
            // Traffic remarks are written as read, with no helper applied.
            this.slvTrafficRemarks.setShowLabelValue(villageModelTrafficRemarks);
        }
        // The nested binding is executed on every pass, whichever bits were set.
        executeBindingsOn(agentHeader);
    }
    // dirty flags: 0x1 included bottom layout, 0x2 houseModel, 0x4 villageModel, 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
