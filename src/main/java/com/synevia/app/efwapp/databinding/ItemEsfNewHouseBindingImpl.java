/*
 * Fills a new-house row from one model. setNewHouse stores the model, sets dirty bit 0 and asks
 * for a rebind. executeBindings reads the name, price and section id and passes each through
 * CommonUtils.defaultIfBlank. It writes the results to nameText, priceText and a private TextView.
 * With only two bits, any pending change (model or full rebind, mask 0x3) rewrites all three texts
 * together.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

public class ItemEsfNewHouseBindingImpl extends ItemEsfNewHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image view lands in slot 4 by id; nothing in this class writes to it.
        sViewsWithIds.put(R.id.image_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEsfNewHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3 and the image view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemEsfNewHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no public field, so it is held privately here to receive the section-id text.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass writes all three texts even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 32 is accepted; a value of another type under that id makes the cast throw
        // ClassCastException.
        if (32 == variableId) {
            setNewHouse((com.synevia.app.efwapp.model.newhouse.NewHouseListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewHouse(@Nullable com.synevia.app.efwapp.model.newhouse.NewHouseListModel NewHouse) {
        this.mNewHouse = NewHouse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a concurrent setNewHouse survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.newhouse.NewHouseListModel newHouse = mNewHouse;
        java.lang.String newHouseGetPrice = null;
        java.lang.String newHouseGetSectionID = null;
        java.lang.String mboundView2AndroidStringEsfNewItemIos = null;
        java.lang.String newHouseGetName = null;
        java.lang.String mboundView3AndroidStringEsfNewItemKpsj = null;
        java.lang.String mboundView1AndroidStringEsfNewHomeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null and are still handed to
                // defaultIfBlank, whose result is what gets shown.
                if (newHouse != null) {
                    // read newHouse.getName()
                    newHouseGetName = newHouse.getName();
                    // read newHouse.getPrice()
                    newHouseGetPrice = newHouse.getPrice();
                    // read newHouse.getSectionID()
                    newHouseGetSectionID = newHouse.getSectionID();
                }


                // read CommonUtils.defaultIfBlank(newHouse.Name)
                mboundView1AndroidStringEsfNewHomeTitle = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(newHouseGetName);
                // read CommonUtils.defaultIfBlank(newHouse.price)
                mboundView2AndroidStringEsfNewItemIos = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(newHouseGetPrice);
                // read CommonUtils.defaultIfBlank(newHouse.sectionID)
                mboundView3AndroidStringEsfNewItemKpsj = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(newHouseGetSectionID);
        }
        // Uses the same mask as the computation above, so a text is never written without having
        // been refreshed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringEsfNewItemKpsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, mboundView2AndroidStringEsfNewItemIos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mboundView1AndroidStringEsfNewHomeTitle);
        }
    }
    // dirty flag: bit 0 newHouse, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
