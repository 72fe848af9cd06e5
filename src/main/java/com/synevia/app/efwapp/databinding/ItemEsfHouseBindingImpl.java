/*
 * Binds a house-list row from three bindable values: a house model, a selected flag and a caption.
 * Each setter stores its value, marks its own dirty bit and requests a rebind. executeBindings
 * later reads those bits and updates only the TextViews they affect. Bit 3 is the full-rebind bit
 * set by invalidateAll and is part of every mask, so the first pass after construction writes
 * every view. The dirty word is guarded by synchronizing on the binding, while the stored values
 * are read outside that lock.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

public class ItemEsfHouseBindingImpl extends ItemEsfHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the image view's id to slot 4 of the bindings array; slots 0 to 3 come from the
        // views tagged for binding in the layout.
        sViewsWithIds.put(R.id.image_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemEsfHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array by walking the root's view tree, and the private
        // constructor then casts those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemEsfHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so each one is cleared
        // once its field holds the reference.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.areaText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, even while the model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit alone makes every mask in
                // executeBindings match, so earlier partial bits add nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id not handled here, so the caller can tell the variable is not
        // part of this layout; id 27 must carry a Boolean, because a null is unboxed and throws
        // NullPointerException.
        if (32 == variableId) {
            setHouseModel((com.synevia.app.efwapp.model.esf.HouseListModel) variable);
        }
        else if (27 == variableId) {
            setSelected((boolean) variable);
        }
        else if (17 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseModel(@Nullable com.synevia.app.efwapp.model.esf.HouseListModel HouseModel) {
        this.mHouseModel = HouseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, while the views wait for the scheduled
        // executeBindings pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable java.lang.String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero local fields, so no observed field changes can
        // arrive here, and returning false marks nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.esf.HouseListModel houseModel = mHouseModel;
        boolean selected = mSelected;
        java.lang.String caption = mCaption;
        java.lang.String totalPrice = null;
        java.lang.String totalPriceText = null;
        java.lang.String avgPriceText = null;
        int selectedVisibility = 0;

        // 0xb covers bits 0, 1 and 3 (model, selected flag, full rebind); a caption-only change
        // (0x4) skips every derived value.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                    if (selected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (selected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // The average text depends only on the model: after setSelected(true) alone
                // dirtyFlags is 0x2, 0x2 & 0x9 is 0, so areaText keeps its current text.
                if ((dirtyFlags & 0x9L) != 0) {
                    // read houseModel.getAvgPrice()
                    avgPriceText = java.lang.String.format(areaText.getResources().getString(2131821020), houseModel != null ? houseModel.getAvgPrice() : null);
                }

                // With a null model totalPrice stays null and is still passed to String.format
                // below.
                if (houseModel != null) {
                    // read houseModel.getTotal_price()
                    totalPrice = houseModel.getTotal_price();
                }
                // The format string is one of two string resources chosen by the selected flag, so
                // toggling selection rewrites nameText even when the model is unchanged.
                totalPriceText = java.lang.String.format(nameText.getResources().getString(selected ? 2131821022 : 2131821018), totalPrice);

                // 0xa covers bits 1 and 3; when selected is false areaText becomes GONE, so it
                // also takes no layout space.
                if ((dirtyFlags & 0xaL) != 0) {
                    // read selected ? View.VISIBLE : View.GONE
                    selectedVisibility = ((selected) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, totalPriceText);
        }
        // priceText shows the caption exactly as given, updated only on bit 2 or a full rebind
        // (mask 0xc).
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, caption);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, avgPriceText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.areaText.setVisibility(selectedVisibility);
        }
    }
    // dirty flag: bit 0 houseModel, bit 1 selected, bit 2 caption, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
