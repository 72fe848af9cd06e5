/*
 * Turns a house listing model and a village model into display text on a detail screen, and also
 * drives an included bottom-bar binding. Each setter stores its model, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, recomputes only the
 * text groups whose bits are set, and writes them to the views. The bits are 0x1 for a change in
 * the included binding, 0x2 for the house model, 0x4 for the village model and 0x10 for a full
 * invalidation. Lifecycle owner, pending-state checks, invalidation and execution passes all reach
 * the included binding through this object.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;
import com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public class ActivityRentDetailBindingImpl extends ActivityRentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 68 is the size of the slot array that mapBindings fills: slots 0 to 17 hold views found
        // by their layout tags, slot 18 holds the include, and slots 19 to 67 hold views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // The include sits under root index 0 and goes into slot 18, which the constructor casts
        // to ActivityHouseDetailBottomBinding.
        sIncludes.setIncludes(0,
            new String[] {"activity_house_detail_bottom"},
            new int[] {18},
            new int[] {2131492938});
        // Each entry maps a view id to its slot, and the slot must match the cast in the private
        // constructor. For example, the id put at slot 22 is cast to Banner, so moving an entry
        // without moving its cast fails at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.jpush.client.android.R.id.content_view, 19);
        sViewsWithIds.put(2131296391, 20);
        sViewsWithIds.put(2131296531, 21);
        sViewsWithIds.put(cn.jpush.client.android.R.id.banner, 22);
        sViewsWithIds.put(2131296863, 23);
        sViewsWithIds.put(io.rong.callkit.R.id.iv_play, 24);
        sViewsWithIds.put(2131298010, 25);
        sViewsWithIds.put(2131298004, 26);
        sViewsWithIds.put(2131297929, 27);
        sViewsWithIds.put(2131297756, 28);
        sViewsWithIds.put(2131296787, 29);
        sViewsWithIds.put(2131296804, 30);
        sViewsWithIds.put(2131296853, 31);
        sViewsWithIds.put(2131297705, 32);
        sViewsWithIds.put(2131297832, 33);
        sViewsWithIds.put(2131296869, 34);
        sViewsWithIds.put(2131296977, 35);
        sViewsWithIds.put(2131297820, 36);
        sViewsWithIds.put(2131297809, 37);
        sViewsWithIds.put(2131297946, 38);
        sViewsWithIds.put(2131298012, 39);
        sViewsWithIds.put(2131297868, 40);
        sViewsWithIds.put(2131297999, 41);
        sViewsWithIds.put(2131298013, 42);
        sViewsWithIds.put(2131297972, 43);
        sViewsWithIds.put(2131297857, 44);
        sViewsWithIds.put(2131297982, 45);
        sViewsWithIds.put(io.rong.imkit.R.id.tv_line, 46);
        sViewsWithIds.put(2131297817, 47);
        sViewsWithIds.put(2131297941, 48);
        sViewsWithIds.put(2131297585, 49);
        sViewsWithIds.put(2131296922, 50);
        sViewsWithIds.put(2131297807, 51);
        sViewsWithIds.put(2131297560, 52);
        sViewsWithIds.put(2131297805, 53);
        sViewsWithIds.put(2131297957, 54);
        sViewsWithIds.put(2131296978, 55);
        sViewsWithIds.put(2131296861, 56);
        sViewsWithIds.put(2131297526, 57);
        sViewsWithIds.put(2131296825, 58);
        sViewsWithIds.put(2131297998, 59);
        sViewsWithIds.put(2131297954, 60);
        sViewsWithIds.put(2131297948, 61);
        sViewsWithIds.put(2131297589, 62);
        sViewsWithIds.put(2131297955, 63);
        sViewsWithIds.put(2131297907, 64);
        sViewsWithIds.put(2131297590, 65);
        sViewsWithIds.put(2131297908, 66);
        sViewsWithIds.put(2131297591, 67);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views 1 to 15 take computed text in executeBindings; slot 11 is not held here but is passed
     * to the base class.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ShowLabelValue mboundView10;
    @NonNull
    private final ShowLabelValue mboundView12;
    @NonNull
    private final ShowLabelValue mboundView13;
    @NonNull
    private final ShowLabelValue mboundView14;
    @NonNull
    private final ShowLabelValue mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView5;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView6;
    @NonNull
    private final ShowLeftAndRightTitleValue mboundView7;
    @NonNull
    private final ShowLabelValue mboundView8;
    @NonNull
    private final ShowLabelValue mboundView9;

    /**
     * mapBindings walks the inflated root once and returns the 68-slot array that the private
     * constructor unpacks.
     */
    public ActivityRentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityRentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included bottom binding
        // that onFieldChange handles. Arguments follow the base constructor's parameter order, and
        // a slot cast to the wrong type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[20]
            , (Banner) bindings[22]
            , (CollapsingToolbarLayout) bindings[21]
            , (CoordinatorLayout) bindings[19]
            , (ActivityHouseDetailBottomBinding) bindings[18]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[58]
            , (ImageView) bindings[24]
            , (ImageView) bindings[31]
            , (ImageView) bindings[56]
            , (ImageView) bindings[23]
            , (ImageView) bindings[34]
            , (RelativeLayout) bindings[50]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[55]
            , (RelativeLayout) bindings[57]
            , (RecyclerView) bindings[52]
            , (RecyclerView) bindings[49]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[65]
            , (RecyclerView) bindings[67]
            , (ShowLabelValue) bindings[17]
            , (ListTagViewGroup) bindings[32]
            , (Toolbar) bindings[28]
            , (TextView) bindings[53]
            , (TextView) bindings[51]
            , (TextView) bindings[37]
            , (TextView) bindings[47]
            , (TextView) bindings[36]
            , (TextView) bindings[33]
            , (TextView) bindings[44]
            , (TextView) bindings[40]
            , (TextView) bindings[46]
            , (TextView) bindings[64]
            , (TextView) bindings[66]
            , (TextView) bindings[27]
            , (TextView) bindings[48]
            , (TextView) bindings[38]
            , (TextView) bindings[61]
            , (TextView) bindings[60]
            , (TextView) bindings[63]
            , (TextView) bindings[54]
            , (TextView) bindings[43]
            , (TextView) bindings[45]
            , (TextView) bindings[59]
            , (TextView) bindings[41]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[39]
            , (TextView) bindings[42]
            , (TextView) bindings[11]
            );
        // Once a bound view is held in a field, the tag that was used to find it is cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ShowLabelValue) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ShowLabelValue) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ShowLabelValue) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ShowLabelValue) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ShowLabelValue) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ShowLeftAndRightTitleValue) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ShowLeftAndRightTitleValue) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ShowLeftAndRightTitleValue) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ShowLabelValue) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ShowLabelValue) bindings[9];
        this.mboundView9.setTag(null);
        // These three base-class views also take bound text, so their tags are cleared the same
        // way.
        this.trafficRemarksLabel.setTag(null);
        this.villageNameView.setTag(null);
        this.villageNameTitle.setTag(null);
        // The root is linked to this binding before invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed in, so any partial bits are replaced by the
                // single full-refresh bit. 0x10 lies in both the house mask 0x12 and the village
                // mask 0x14, so the next pass recomputes both groups.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views are refreshed when
        // executeBindingsOn runs it.
        houseDetailBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding also counts as pending for this one.
        if (houseDetailBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is routed to its matching setter, and an unknown id returns false without
        // storing anything. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setHouseListModel((HouseListModel) variable);
        }
        else if (53 == variableId) {
            setVillageListModel((VillageListModel) variable);
        }
        else if (46 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes with the same owner.
        houseDetailBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom binding, matching the count of 1 passed to the base
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((ActivityHouseDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 makes hasPendingBindings true, but neither mask in executeBindings contains it. A
     * pass started only by this bit therefore just reaches executeBindingsOn for the included
     * binding.
     */
    private boolean onChangeBottom(ActivityHouseDetailBottomBinding bottom, int fieldId) {
        // field id 0 means every field of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHouseListModel(@Nullable HouseListModel houseListModel) {
        // The setter accepts null; executeBindings then formats default values. Setting only this
        // model leaves the flags at 0x2, so houseDirty is 0x2 and villageDirty is 0x2 & 0x14 = 0,
        // and the village views keep their text.
        this.houseListModel = houseListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id that setVariable uses for this model is sent to property observers.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVillageListModel(@Nullable VillageListModel villageListModel) {
        // This follows the same pattern with bit 0x4. Flags of 0x4 give villageDirty 0x4 and
        // houseDirty 0, so the house views keep their text.
        this.villageListModel = villageListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setTitleText(@Nullable String titleText) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read into a local once, so the computation and the writes below all work
        // from the same objects.
        HouseListModel houseListModel = this.houseListModel;
        VillageListModel villageListModel = this.villageListModel;
        // 0x2: house model changed, 0x10: everything invalidated
        long houseDirty = dirtyFlags & 0x12L;
        String titleText;
        String villageNameText;
        String totalPriceText;
        String rentTypeText;
        String layoutText;
        String floorText;
        String orientationText;
        String elevatorText;
        String renovationText;
        String yearsText;
        String villagename;
        String areaText;
        if (houseDirty != 0L) {
            String yearsId;
            String renovationName;
            int rentType;
            String title;
            String totalPrice;
            String louceng;
            String orientationName;
            String mianji;
            int totalFloor;
            String livingRoomNum;
            String roomNum;
            boolean elevator;
            // A null model leaves the strings null, the counts 0 and elevator false, and these
            // still go through the same formatting below.
            if (houseListModel != null) {
                yearsId = houseListModel.getYears_id();
                renovationName = houseListModel.getRenovationName();
                rentType = houseListModel.getRent_type();
                title = houseListModel.getTitle();
                // villagename is also shown unformatted in villageNameView, which is why it is
                // declared outside this block.
                villagename = houseListModel.getVillagename();
                mianji = houseListModel.getMianji();
                totalPrice = houseListModel.getTotal_price();
                totalFloor = houseListModel.getTotal_floor();
                livingRoomNum = houseListModel.getLiving_room_num();
                roomNum = houseListModel.getRoom_num();
                elevator = houseListModel.isElevator();
                louceng = houseListModel.getLouceng();
                orientationName = houseListModel.getOrientationName();
            } else {
                orientationName = null;
                roomNum = null;
                elevator = false;
                totalFloor = 0;
                livingRoomNum = null;
                yearsId = null;
                mianji = null;
                renovationName = null;
                rentType = 0;
                title = null;
                villagename = null;
                totalPrice = null;
                louceng = null;
            }
            // The view here only supplies a Resources object for looking up the unit string.
            yearsText = CommonUtils.formatWithUnit(yearsId, mboundView7.getResources().getString(2131822408));
            renovationText = CommonUtils.defaultIfBlank(renovationName);
            // A rent type of 1 selects the first of the two strings below; any other value,
            // including 0 from a null model, selects the second.
            boolean rentTypeIsOne = rentType == 1;
            titleText = CommonUtils.defaultIfBlank(title);
            villageNameText = CommonUtils.defaultIfBlank(villagename);
            // A blank area, room count or living-room count is replaced by one shared fallback
            // string resource.
            String mianjiText = CommonUtils.fallbackIfBlank(mianji, mboundView5.getResources().getString(2131822410));
            String formattedPrice = CommonUtils.formatPrice(totalPrice);
            String livingRoomText = CommonUtils.fallbackIfBlank(livingRoomNum, mboundView3.getResources().getString(2131822410));
            String roomText = CommonUtils.fallbackIfBlank(roomNum, mboundView3.getResources().getString(2131822410));
            // The boolean elevator flag becomes text through yesNoText, so a null model shows the
            // text for false.
            elevatorText = CommonUtils.yesNoText(elevator);
            String loucengText = CommonUtils.defaultIfBlank(louceng);
            orientationText = CommonUtils.defaultIfBlank(orientationName);
            if (houseDirty != 0L) {
                if (rentTypeIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            rentTypeText = mboundView4.getResources().getString(rentTypeIsOne ? 2131822196 : 2131822197);
            // The area and price templates are filled with String.format, and a template with more
            // placeholders than arguments throws MissingFormatArgumentException.
            areaText = String.format(mboundView5.getResources().getString(2131821030), mianjiText);
            totalPriceText = String.format(mboundView2.getResources().getString(2131821018), formattedPrice);
            // The layout template receives the room text first and then the living-room text.
            layoutText = String.format(mboundView3.getResources().getString(2131821017), roomText, livingRoomText);
            // The floor text is built by concatenation: for louceng "5" and totalFloor 18 it is
            // the text for "5", a separator resource, "18" and then a suffix resource. With a null
            // model totalFloor is 0, so "0" appears in the middle.
            String floorPrefix = loucengText + mboundView5.getResources().getString(2131820681);
            String floorWithTotal = floorPrefix + totalFloor;
            floorText = floorWithTotal + mboundView5.getResources().getString(2131821001);
        } else {
            // When nothing in the house group changed, every value is set to null. These values
            // are read only in the write block guarded by the same mask, which is skipped.
            orientationText = null;
            areaText = null;
            layoutText = null;
            elevatorText = null;
            yearsText = null;
            floorText = null;
            renovationText = null;
            rentTypeText = null;
            totalPriceText = null;
            villagename = null;
            titleText = null;
            villageNameText = null;
        }
        // 0x4: village model changed, 0x10: everything invalidated
        long villageDirty = dirtyFlags & 0x14L;
        String addrText;
        String averagePriceText;
        String buildNumText;
        String doorNumText;
        String districtText;
        String yearsBuiltText;
        String trafficRemarks;
        if (villageDirty != 0L) {
            String addr;
            String shangquanname;
            String quyu;
            String doorNum;
            String buildNum;
            String averagePrice;
            String years;
            // A null village model makes every value null, including trafficRemarks, which is
            // written to its view without formatting.
            if (villageListModel != null) {
                years = villageListModel.getYears();
                addr = villageListModel.getAddr();
                averagePrice = villageListModel.getAveragePrice();
                buildNum = villageListModel.getBuild_num();
                quyu = villageListModel.getQuyu();
                doorNum = villageListModel.getDoor_num();
                trafficRemarks = villageListModel.getTraffic_remarks();
                shangquanname = villageListModel.getShangquanname();
            } else {
                shangquanname = null;
                quyu = null;
                buildNum = null;
                doorNum = null;
                averagePrice = null;
                years = null;
                addr = null;
                trafficRemarks = null;
            }
            // Each count, price or year gets a unit suffix from a string resource through
            // formatWithUnit.
            yearsBuiltText = CommonUtils.formatWithUnit(years, mboundView13.getResources().getString(2131820697));
            addrText = CommonUtils.defaultIfBlank(addr);
            averagePriceText = CommonUtils.formatWithUnit(averagePrice, mboundView12.getResources().getString(2131821080));
            buildNumText = CommonUtils.formatWithUnit(buildNum, mboundView14.getResources().getString(2131820694));
            doorNumText = CommonUtils.formatWithUnit(doorNum, mboundView15.getResources().getString(2131821076));
            // The district text joins quyu and shangquanname with a separator resource.
            districtText = CommonUtils.joinWithSeparator(quyu, shangquanname, mboundView8.getResources().getString(2131821039));
        } else {
            yearsBuiltText = null;
            averagePriceText = null;
            districtText = null;
            buildNumText = null;
            addrText = null;
            doorNumText = null;
            trafficRemarks = null;
        }

        // This uses the same 0x12 mask as houseDirty, so the house views are written exactly when
        // their values were computed above.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            // mboundView10 and villageNameTitle get the defaultIfBlank text, while villageNameView
            // below gets the raw villagename, which may be null.
            this.mboundView10.setShowLabelValue(villageNameText);
            TextViewBindingAdapter.setText(this.mboundView2, totalPriceText);
            TextViewBindingAdapter.setText(this.mboundView3, layoutText);
            TextViewBindingAdapter.setText(this.mboundView4, rentTypeText);
            this.mboundView5.setLeftTitleValue(areaText);
            this.mboundView5.setRightTitleValue(floorText);
            this.mboundView6.setLeftTitleValue(orientationText);
            this.mboundView6.setRightTitleValue(elevatorText);
            this.mboundView7.setLeftTitleValue(renovationText);
            this.mboundView7.setRightTitleValue(yearsText);
            TextViewBindingAdapter.setText(this.villageNameView, villagename);
            TextViewBindingAdapter.setText(this.villageNameTitle, villageNameText);
        }
        // The village views are written only when bit 0x4 or 0x10 was set.
        if (villageDirty != 0L) {
            this.mboundView12.setShowLabelValue(averagePriceText);
            this.mboundView13.setShowLabelValue(yearsBuiltText);
            this.mboundView14.setShowLabelValue(buildNumText);
            this.mboundView15.setShowLabelValue(doorNumText);
            this.mboundView8.setShowLabelValue(districtText);
            this.mboundView9.setShowLabelValue(addrText);
            // trafficRemarksLabel is a base-class view whose tag the constructor cleared alongside
            // the mboundView fields.
            this.trafficRemarksLabel.setShowLabelValue(trafficRemarks);
        }
        // The included binding's own pending work runs on every pass, and this is how a change
        // that set only bit 0x1 reaches the screen.
        executeBindingsOn(houseDetailBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
