/*
 * Writes the estate name and a building-plus-door line from an ERP house model into two unnamed
 * text views of a landlord row. The constructor maps six views, gives the three id-carrying ones
 * to the base class and calls invalidateAll. setHouseModel, or setVariable with id 32, stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings then consumes the bits.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemFdHouseBindingImpl extends ItemFdHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc_text, 3);
        sViewsWithIds.put(R.id.house_image, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFdHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two bound text views at 1 and 2, and the ids above at 3 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFdHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the first pass writes both texts even before a
            // model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the same id that setHouseModel announces through notifyPropertyChanged.
        if (32 == variableId) {
            setHouseModel((com.synevia.app.efwapp.model.myhouse.ERPHouseListModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHouseModel(@Nullable com.synevia.app.efwapp.model.myhouse.ERPHouseListModel houseModel) {
        this.mHouseModel = houseModel;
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
        long dirtyFlags;
        // Reading and clearing in one locked step keeps a model set during binding from being
        // lost, because its bit causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.synevia.app.efwapp.model.myhouse.ERPHouseListModel houseModel = mHouseModel;
            // A null model sends null into CommonUtils.defaultIfBlank for the estate line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, CommonUtils.defaultIfBlank(houseModel == null ? null : houseModel.getLpzd()));
            // With a model, the line is the building name, a space, then the room name, each
            // passed through defaultIfBlank. With no model, the view is set to null and shows
            // nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, houseModel == null ? null
                    : CommonUtils.defaultIfBlank(houseModel.getBuild_name()) + " " + CommonUtils.defaultIfBlank(houseModel.getRoom_name()));
        }
    }
    // dirty flags: 0x1 houseModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
