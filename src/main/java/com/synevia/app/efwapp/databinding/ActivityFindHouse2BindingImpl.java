package com.synevia.app.efwapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imlib.R;

public class ActivityFindHouse2BindingImpl extends ActivityFindHouse2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the view styled by isRent, found by its tag. Slots 2 to 12 are found by id,
        // so the array size of 13 is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131297776, 3);
        sViewsWithIds.put(2131297573, 4);
        sViewsWithIds.put(2131297777, 5);
        sViewsWithIds.put(2131297587, 6);
        sViewsWithIds.put(2131297778, 7);
        sViewsWithIds.put(2131296961, 8);
        sViewsWithIds.put(2131297942, 9);
        sViewsWithIds.put(2131296840, 10);
        sViewsWithIds.put(2131296461, 11);
        sViewsWithIds.put(2131296700, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityFindHouse2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFindHouse2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, and each must match the view type at its
        // slot.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (View) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation uses bit 0x2. The mask 0x3 covers it and isRent's 0x1.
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
        if (25 == variableId) {
            // A null passed for id 25 throws NullPointerException when it is unboxed to boolean.
            // Other ids return false.
            setIsRent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRent(boolean IsRent) {
        // The field is written before the bit is set under the lock, so the next pass reads the
        // new value.
        this.isRent = IsRent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a concurrent setIsRent is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are only used when the mask is clear, and then nothing is applied.
        int textColor = 0;
        Drawable background = null;
        boolean isRent = this.isRent;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isRent) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // When isRent is true, the text color is the platform black. Otherwise it is another color
            // resource, resolved against the view's context.
            textColor = getColorFromResource(this.mboundView1, isRent ? android.R.color.black : 2131100176);
            // AppCompatResources loads the drawable for the view's context.
            background = AppCompatResources.getDrawable(this.mboundView1.getContext(), isRent ? 2131230840 : 2131230808);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background and text color are set together from the same value of isRent.
            ViewBindingAdapter.setBackground(this.mboundView1, background);
            this.mboundView1.setTextColor(textColor);
        }
    }
    // dirty flag bits: 0x1 isRent, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
