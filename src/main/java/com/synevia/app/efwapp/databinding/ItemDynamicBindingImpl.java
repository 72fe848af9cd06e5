/*
 * Shows a DynamicModel's title and add date in a dynamic entry row, passing the title through
 * CommonUtils.defaultIfBlank and the date through CommonUtils.formatDateOnly. setDynamicModel sets
 * bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and each asks for a rebind. executeBindings
 * clears the mask under the lock and, if either bit was set, recomputes and writes both texts.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemDynamicBindingImpl extends ItemDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One slot, index 3, is found by view id; with the tagged slots 0 to 2, this gives the
        // count of four passed to mapBindings.
        sViewsWithIds.put(R.id.addDateView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView addDateView;

    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 2 supplies the private date view that executeBindings writes.
        this.addDateView = (android.widget.TextView) bindings[2];
        this.addDateView.setTag(null);
        this.rootLayout.setTag(null);
        // Only views found by tag have their tags cleared; the view in slot 3 was found by id.
        this.titleView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 sets the dynamic model; any other id returns false.
        if (32 == variableId) {
            setDynamicModel((com.synevia.app.efwapp.model.newhouse.DynamicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicModel(@Nullable com.synevia.app.efwapp.model.newhouse.DynamicModel DynamicModel) {
        // The model is stored before the bit is set, so the pass that sees 0x1 reads the new
        // value; null is accepted.
        this.dynamicModel = DynamicModel;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a bit set by a setter during binding survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.newhouse.DynamicModel dynamicModel = this.dynamicModel;
        java.lang.String dynamicModelTitle = null;
        java.lang.String dynamicModelAddDate = null;
        java.lang.String stringUtilsDefaultIfBlankDynamicModelTitle = null;
        java.lang.String stringUtilsFormatDateOnlyDynamicModelAddDate = null;

        // Mask 0x3 matches either the model bit or the invalidate bit; both texts are always
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, title and addDate stay null and are still handed to the
                // CommonUtils calls.
                if (dynamicModel != null) {
                    // read dynamicModel.title
                    dynamicModelTitle = dynamicModel.getTitle();
                    // read dynamicModel.addDate
                    dynamicModelAddDate = dynamicModel.getAddDate();
                }


                // read CommonUtils.defaultIfBlank(dynamicModel.title)
                stringUtilsDefaultIfBlankDynamicModelTitle = CommonUtils.defaultIfBlank(dynamicModelTitle);
                // read CommonUtils.formatDateOnly(dynamicModel.addDate)
                stringUtilsFormatDateOnlyDynamicModelAddDate = CommonUtils.formatDateOnly(dynamicModelAddDate);
        }
        // Written under the same mask as the computation above, so both views always get values
        // from this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDateView, stringUtilsFormatDateOnlyDynamicModelAddDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringUtilsDefaultIfBlankDynamicModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicModel
        flag 1 (0x2L): null
    flag mapping end*/
}
