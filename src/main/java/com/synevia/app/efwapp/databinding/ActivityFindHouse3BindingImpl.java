/*
 * Ties the screen's views to one boolean. setIsRent stores the value, sets bit 0x1 in mDirtyFlags
 * and asks for a rebind. Later, executeBindings reads the bits and the stored value and picks
 * colors, a background and visibilities. invalidateAll sets bit 0x2 instead, so a pass after
 * construction or after a forced refresh restyles every view even if setIsRent was never called.
 * mDirtyFlags is shared by the setters and the pass, and every read or write of it in this class
 * happens under the object's lock.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.rong.imlib.R;

/**
 * Binding whose only bound value, isRent, switches between two sets of views. rvFeature and
 * footerView show only while isRent is true. The search input, the other five lists and six text
 * views show only while it is false.
 */
public class ActivityFindHouse3BindingImpl extends ActivityFindHouse3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each key is a view id and each value is its slot in the array that mapBindings fills, so
        // these views land at slots 16, 17 and 18. Slot 0 is the root, and the slots up to 15 are
        // not listed here.
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(2131296870, 17);
        sViewsWithIds.put(2131296461, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView actionText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView areaText;
    @NonNull
    private final android.widget.TextView roomText;
    @NonNull
    private final android.widget.TextView floorText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView contactText;

    /**
     * mapBindings walks root and returns 19 slots, indices 0 to 18. The private constructor casts
     * each slot to its view type, so a view of another type in a slot fails with
     * ClassCastException.
     */
    public ActivityFindHouse3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFindHouse3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding watches no observable object. The
        // views after it become the inherited fields in the order given.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Each view mapped from the layout has its tag cleared once it has been found, here and on
        // the lines below.
        this.etRemark.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[10];
        this.priceText.setTag(null);
        this.areaText = (android.widget.TextView) bindings[12];
        this.areaText.setTag(null);
        this.roomText = (android.widget.TextView) bindings[14];
        this.roomText.setTag(null);
        this.floorText = (android.widget.TextView) bindings[4];
        this.floorText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[6];
        this.addressText.setTag(null);
        this.contactText = (android.widget.TextView) bindings[8];
        this.contactText.setTag(null);
        this.rvFeature.setTag(null);
        this.rvSize.setTag(null);
        this.rvFloor.setTag(null);
        this.rvOrientation.setTag(null);
        this.rvArea.setTag(null);
        this.rvYear.setTag(null);
        this.footerView.setTag(null);
        // Registers this binding on the root view before the first invalidateAll, so the binding
        // can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the initial isRent state to every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh and bit 0x1 is set by setIsRent. A pass changes
                // views only if a bit in 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        // Only schedules a pass. Requests made before the pass runs lead to one executeBindings
        // call that sees every bit OR-ed in so far.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the constructor's invalidateAll until a pass zeroes the flags, and
        // again after each setIsRent.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 must match the id passed to notifyPropertyChanged in setIsRent. Any other id
        // changes nothing and returns false.
        if (25 == variableId) {
            // The value must be a non-null Boolean, because null fails when unboxed and any other
            // type fails the cast.
            setIsRent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRent(boolean IsRent) {
        // The field is written before the bit is set. A pass that clears the bit after this point
        // reads the new value, and a pass that cleared it earlier is followed by another pass
        // because the bit is set again.
        this.isRent = IsRent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 25 are told before the rebind is requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setIsRent that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable actionTextBackground = null;
        // shown while isRent is true
        int visibility = 0;
        int actionTextColor = 0;
        boolean isRent = this.isRent;
        // hidden while isRent is true
        int visibility2 = 0;

        // Example: after only invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so this block
        // and both below run. With dirtyFlags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isRent) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (isRent) {
                // When isRent is true, the platform black color is used. Otherwise an app color resource
                // is used.
                actionTextColor = getColorFromResource(this.actionText, android.R.color.black);
            }
            else {
                actionTextColor = getColorFromResource(this.actionText, 2131100176);
            }
            // GONE removes the hidden group from layout, so it takes no space, rather than only
            // making it invisible.
            if (isRent) {
                visibility = android.view.View.VISIBLE;
                visibility2 = android.view.View.GONE;
            }
            else {
                visibility = android.view.View.GONE;
                visibility2 = android.view.View.VISIBLE;
            }
            if (isRent) {
                // The drawable is loaded with the actionText context through AppCompatResources,
                // which also resolves vector drawables on older platform versions.
                actionTextBackground = AppCompatResources.getDrawable(this.actionText.getContext(), 2131230840);
            }
            else {
                actionTextBackground = AppCompatResources.getDrawable(this.actionText.getContext(), 2131230808);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All setters below run in the same block as the values they use, so after a pass the
            // two groups of views and actionText's styling always reflect one isRent value.
            this.etRemark.setVisibility(visibility2);
            ViewBindingAdapter.setBackground(this.actionText, actionTextBackground);
            this.actionText.setTextColor(actionTextColor);
            this.priceText.setVisibility(visibility2);
            this.areaText.setVisibility(visibility2);
            this.roomText.setVisibility(visibility2);
            this.floorText.setVisibility(visibility2);
            this.addressText.setVisibility(visibility2);
            this.contactText.setVisibility(visibility2);
            this.rvFeature.setVisibility(visibility);
            this.rvSize.setVisibility(visibility2);
            this.rvFloor.setVisibility(visibility2);
            this.rvOrientation.setVisibility(visibility2);
            this.rvArea.setVisibility(visibility2);
            this.rvYear.setVisibility(visibility2);
            this.footerView.setVisibility(visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
