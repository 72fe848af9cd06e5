/*
 * Binds the village detail layout: mapBindings fills 31 slots from binding tags, the included
 * bottom bar and view ids. The private constructor passes slots 5 to 30 to the base class and
 * keeps the root and slots 1 to 4 itself. Setters store a value, set a dirty bit and request a
 * rebind; executeBindings then rewrites only the views whose inputs changed and always runs the
 * bottom bar. invalidateAll and setLifecycleOwner are forwarded to the bottom bar, so both
 * bindings stay in step.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slots 1 to 5 carry bind expressions (name, average price, summary, address, remark), slot 6 is
 * the included bottom bar, slots 7 to 30 are found by id.
 */
public class ActivityVillageDetailBindingImpl extends ActivityVillageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 must equal the slot count given to mapBindings; the include's binding is stored in
        // slot 6, which the constructor casts to ActivityVillageDetailBottomBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The bottom bar is included directly under the root.
        sIncludes.setIncludes(0,
            new String[] {"activity_village_detail_bottom"},
            new int[] {6},
            new int[] {R.layout.activity_village_detail_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids do not always match field names: through the slot order in the constructor,
        // village_content becomes stateLayout, vr becomes tvVr, pic becomes tvPhoto, back becomes
        // ivBack and mark becomes ivFollow.
        sViewsWithIds.put(R.id.village_content, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.iv_vr, 10);
        sViewsWithIds.put(R.id.vr, 11);
        sViewsWithIds.put(R.id.pic, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.mark, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.tv_see_more, 16);
        sViewsWithIds.put(R.id.bargain_layout, 17);
        sViewsWithIds.put(R.id.tv_bargain, 18);
        sViewsWithIds.put(R.id.tv_bargain_chat, 19);
        sViewsWithIds.put(R.id.agent_layout, 20);
        sViewsWithIds.put(R.id.tv_change_agents, 21);
        sViewsWithIds.put(R.id.rv_agent, 22);
        sViewsWithIds.put(R.id.tv_comment_title, 23);
        sViewsWithIds.put(R.id.rv_comment, 24);
        sViewsWithIds.put(R.id.rv_new_house, 25);
        sViewsWithIds.put(R.id.rv_nearby_village, 26);
        sViewsWithIds.put(R.id.house_layout, 27);
        sViewsWithIds.put(R.id.house_tab_layout, 28);
        sViewsWithIds.put(R.id.rv_house, 29);
        sViewsWithIds.put(R.id.tv_see_house_list, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView4;

    public ActivityVillageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot, 30; adding a view means raising this together with
        // the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityVillageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is observed, the bottom bar, and the views follow in slot order 5 to 30.
        // Moving a slot therefore means changing the maps above and this list together.
        super(bindingComponent, root, 1
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[5]
            , (com.synevia.app.efwapp.databinding.ActivityVillageDetailBottomBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[4];
        this.mboundView4.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the bottom bar here means a full rebind of this layout also refreshes the
        // include's bindings.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so executePendingBindings on this
        // binding still runs when only the bottom bar changed.
        return bottomBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 and 47 are the ids that setModel and setSummary pass to notifyPropertyChanged; any
        // other id returns false and stores nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setModel((VillageListModel) variable);
        }
        else if (47 == variableId) {
            setSummary((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable VillageListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass redo the name, price, address and remark views, but not
            // the summary.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observation follows the same lifecycle.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom bar.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Neither block in executeBindings tests bit 0; it only makes the binding pending,
                // so the next pass runs executeBindingsOn(bottomBar).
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
            // Taking and clearing the flags in one locked step means a setter called during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VillageListModel model = mModel;
        String summary = mSummary;
        String modelNameText = null;
        String modelAveragePriceText = null;
        String modelAddr = null;
        String modelRemark = null;

        // 0xa is model + full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            String modelName = null;
            String modelAveragePrice = null;
            // A null model leaves all four values null, but they still go through the CommonUtils
            // helpers below, so what shows for a missing model is whatever those helpers give for
            // null.
            if (model != null) {
                modelName = model.getName();
                modelAveragePrice = model.getAveragePrice();
                modelAddr = model.getAddr();
                modelRemark = model.getRemark();
            }
            modelNameText = CommonUtils.defaultIfBlank(modelName);
            modelAveragePriceText = CommonUtils.formatWithUnit(modelAveragePrice,
                    mboundView2.getResources().getString(R.string.how_much_per_square_metre_unit));
            modelAddr = CommonUtils.defaultIfBlank(modelAddr);
            modelRemark = CommonUtils.defaultIfBlank(modelRemark);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAveragePriceText);
            // The address goes to slot 4 and the remark to labelView, slot 5, both through
            // setShowLabelValue.
            this.mboundView4.setShowLabelValue(modelAddr);
            this.labelView.setShowLabelValue(modelRemark);
        }
        // 0xc is summary + full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // summary is set without defaultIfBlank, unlike the model fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summary);
        }
        // This runs on every pass, whatever bits were set, so the include is brought up to date
        // along with this binding.
        executeBindingsOn(bottomBar);
    }
    // dirty flag: bit 0 bottomBar, bit 1 model, bit 2 summary, bit 3 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
