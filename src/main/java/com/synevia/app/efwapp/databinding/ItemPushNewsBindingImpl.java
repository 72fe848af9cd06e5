/*
 * Shows a pushed article's title and date in two tagged text views, passing the title through
 * defaultIfBlank and the date through formatDateOnly. setNews stores the model and raises bit 0x1,
 * but sends no property-change notice. The image view, mapped by id to slot 3, is left to the
 * caller.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.msg.PushNewsModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds the pushed article's text and date to the row.
 */
public class ItemPushNewsBindingImpl extends ItemPushNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is untagged, so it is found by id and given the slot after the three tagged
        // ones.
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemPushNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two tagged texts and the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPushNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 alone passes the 0x3 mask, the first pass writes both texts even
                // before any model is set.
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
        // The variable has no id in the BR table; the adapter calls setNews directly.
        return false;
    }

    @Override
    public void setNews(@Nullable PushNewsModel news) {
        this.news = news;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no notifyPropertyChanged here; the rebind request alone gets the new model
        // displayed.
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
            // The bits are cleared while still locked, so a setNews during this pass raises a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // The field is read once, so both texts come from the same model within this pass.
        PushNewsModel value = this.news;
        String first = null;
        String second = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, both helpers are skipped and both texts are set to null, which blanks
            // the row's text.
            if (value != null) {
                first = CommonUtils.defaultIfBlank(value.getTitle());
                second = CommonUtils.formatDateOnly(value.getAddDate());
            }
            TextViewBindingAdapter.setText(this.mboundView1, first);
            TextViewBindingAdapter.setText(this.mboundView2, second);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
