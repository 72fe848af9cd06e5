/*
 * Binds an EntrustListModel and an expanded flag to an entrust row. The model supplies the village
 * name, the price and the two ShowLabelValue views for date and address, while expanded alone
 * picks the state text. Each setter sets its own bit in mDirtyFlags, invalidateAll sets 0x8, and
 * executeBindings tests a separate mask for each group, so changing one input redraws only the
 * views that depend on it. A keyword can be passed in through setVariable but changes nothing.
 */
package com.synevia.app.efwapp.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemEntrustBindingImpl extends ItemEntrustBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two entries use numeric ids in place of R.id names; with contentLayout they fill slots 6
        // to 8, and slots 0 to 5 come from tags.
        sViewsWithIds.put(2131296917, 6);
        sViewsWithIds.put(2131296774, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
    }
    // views
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue dateLabelView;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue addressLabelView;

    public ItemEntrustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEntrustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.synevia.app.efwapp.ui.view.widget.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.dateLabelView = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[2];
        // dateLabelView and addressLabelView get their text through setShowLabelValue, not
        // setText.
        this.dateLabelView.setTag(null);
        this.addressLabelView = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3];
        this.addressLabelView.setTag(null);
        this.villageNameView.setTag(null);
        this.swipeMenu.setTag(null);
        this.priceView.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and lies in both masks, 0x9 and 0xa, so invalidateAll
                // refreshes every bound view; overwriting any pending 0x1 or 0x2 bit loses nothing
                // for that reason.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Three ids are accepted: 32 for the model, 27 for expanded and 14 for the keyword; id 14
        // returns true even though nothing is stored.
        if (32 == variableId) {
            setEntrustList((com.synevia.app.efwapp.model.entrust.EntrustListModel) variable);
        }
        else if (27 == variableId) {
            // The Boolean is unboxed into the primitive setter.
            setExpanded((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntrustList(@Nullable com.synevia.app.efwapp.model.entrust.EntrustListModel EntrustList) {
        this.entrustList = EntrustList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Setting only 0x2 does not match the 0x9 mask, so toggling expansion never recomputes
            // the model texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    // the keyword variable is accepted but not bound to any view
    public void setKeyword(@Nullable java.lang.String Keyword) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setter that runs during binding schedules
            // another pass and its change is not dropped.
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.entrust.EntrustListModel entrustList = this.entrustList;
        boolean expanded = this.expanded;
        java.lang.String expandedStateText = null;
        java.lang.String entrustListVillagename = null;
        java.lang.String entrustListExe_date = null;
        java.lang.String entrustListLoudong = null;
        java.lang.String entrustListMenpai = null;
        java.lang.String entrustListPrice = null;
        java.lang.String stringUtilsDefaultIfBlankEntrustListVillagename = null;
        java.lang.String stringUtilsFormatDateOnlyEntrustListExe_date = null;
        java.lang.String addressDescEntrustListLoudongEntrustListMenpai = null;
        java.lang.String stringUtilsFallbackIfBlankEntrustListPricePriceViewResourcesGetStringRString2131822410 = null;

        // Mask 0x9 is the model bit plus the invalidate bit; for example, after setExpanded(true)
        // alone the flags are 0x2, 0x2 & 0x9 is 0, and this whole block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model all five raw values stay null: String.format then receives two
                // null arguments, and fallbackIfBlank receives a null price together with its
                // resource fallback.
                if (entrustList != null) {
                    // read entrustList.villagename
                    entrustListVillagename = entrustList.getVillagename();
                    // read entrustList.exe_date
                    entrustListExe_date = entrustList.getExe_date();
                    // read entrustList.loudong
                    entrustListLoudong = entrustList.getLoudong();
                    // read entrustList.menpai
                    entrustListMenpai = entrustList.getMenpai();
                    // read entrustList.price
                    entrustListPrice = entrustList.getPrice();
                }


                // read CommonUtils.defaultIfBlank(entrustList.villagename)
                stringUtilsDefaultIfBlankEntrustListVillagename = CommonUtils.defaultIfBlank(entrustListVillagename);
                // read CommonUtils.formatDateOnly(entrustList.exe_date)
                stringUtilsFormatDateOnlyEntrustListExe_date = CommonUtils.formatDateOnly(entrustListExe_date);
                // read String.format(addressLabelView.getResources().getString(2131820849), entrustList.loudong, entrustList.menpai)
                addressDescEntrustListLoudongEntrustListMenpai = java.lang.String.format(addressLabelView.getResources().getString(2131820849), entrustListLoudong, entrustListMenpai);
                // read CommonUtils.fallbackIfBlank(entrustList.price, priceView.getResources().getString(2131822410))
                stringUtilsFallbackIfBlankEntrustListPricePriceViewResourcesGetStringRString2131822410 = CommonUtils.fallbackIfBlank(entrustListPrice, priceView.getResources().getString(2131822410));
        }

        // Mask 0xa is the expanded bit plus the invalidate bit; the inner test repeats this
        // condition, so it always passes once this one has.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                // These bits record in the local copy which branch of expanded applies, 0x20 for
                // true and 0x10 for false, as the flag mapping lists; they are not written back to
                // mDirtyFlags.
                if(expanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read expanded ? 2131821281 : 2131821078
                Resources stateViewResources = stateView.getResources();
                // The ternary picks one of two string resources, the first when expanded is true
                // and the second when it is false; before any setExpanded call the value is false,
                // so the second is shown.
                expandedStateText = stateViewResources.getString(expanded ? 2131821281 : 2131821078);
        }
        // The model-based writes use the same 0x9 mask as their computation, so every value
        // written here was recomputed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.dateLabelView.setShowLabelValue(stringUtilsFormatDateOnlyEntrustListExe_date);
            this.addressLabelView.setShowLabelValue(addressDescEntrustListLoudongEntrustListMenpai);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.villageNameView, stringUtilsDefaultIfBlankEntrustListVillagename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, stringUtilsFallbackIfBlankEntrustListPricePriceViewResourcesGetStringRString2131822410);
        }
        // stateView is written only on this path, so a model change alone, with flags 0x1, never
        // touches it.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, expandedStateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entrustList
        flag 1 (0x2L): expanded
        flag 3 (0x8L): null
        flag 4 (0x10L): expanded false
        flag 5 (0x20L): expanded true
    flag mapping end*/
}
