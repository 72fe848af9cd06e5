/*
 * Ties actionText's text color and background to the inherited mIsRent flag. setIsRent stores the
 * value and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings restyles actionText when
 * either bit is set. The root layout and the four views handed to the base class are fixed at
 * construction, and executeBindings changes none of them. The dirty flags are shared by the
 * setters and the pass and are read and written only under the object's lock.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.rong.imlib.R;

/**
 * Binds mIsRent only to actionText's text color and background. The other views are stored but
 * never updated.
 */
public class ActivityFindHouse4BindingImpl extends ActivityFindHouse4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 2 to 5 of a six-slot array. Slot 0 is the root and slot 1 is
        // actionText.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131297985, 3);
        sViewsWithIds.put(2131297992, 4);
        sViewsWithIds.put(2131296461, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView actionText;

    public ActivityFindHouse4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFindHouse4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        // Forces a full refresh so actionText is styled before any setIsRent call. mIsRent is
        // still false, so this first pass picks the buy-mode color and drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh on the next pass, and 0x1 is set by setIsRent.
                // Either one makes executeBindings restyle actionText.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            // Casting Object to boolean unboxes it, so null throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setIsRent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRent(boolean IsRent) {
        // The field is written before the bit is set, so the pass that consumes this bit reads
        // this value or a newer one.
        this.mIsRent = IsRent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags in the same locked step as reading them lets a setIsRent that runs
        // during the pass mark the binding again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable actionTextBackground = null;
        int actionTextColor = 0;
        boolean isRent = this.mIsRent;

        if ((dirtyFlags & 0x3L) != 0) {
            if (isRent) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        // Example: setIsRent(true) leaves 0x1, and 0x1 & 0x3 = 1, so actionText gets platform
        // black and the first drawable. With no bit set, actionText keeps its current look.
        if ((dirtyFlags & 0x3L) != 0) {

            // Rent mode uses platform black and one background drawable. Buy mode uses an app
            // color and a different drawable.
            if (isRent) {
                actionTextColor = getColorFromResource(this.actionText, android.R.color.black);
                actionTextBackground = AppCompatResources.getDrawable(this.actionText.getContext(), 2131230840);
            }
            else {
                actionTextColor = getColorFromResource(this.actionText, 2131100176);
                actionTextBackground = AppCompatResources.getDrawable(this.actionText.getContext(), 2131230808);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.actionText, actionTextBackground);
            this.actionText.setTextColor(actionTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
