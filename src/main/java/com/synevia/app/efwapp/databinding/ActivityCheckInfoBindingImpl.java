/*
 * Generated binding for the ID check page. Each of the three setters stores its string, sets its
 * own dirty bit (0x1, 0x2 or 0x4) and requests a rebind. executeBindings then pushes each value
 * through ShowLabelEditText.setValue into its view. firstEdit and secondEdit are found by id,
 * while the card-type view in slot 1 is found through its layout tag, because it carries a binding
 * expression.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText;

/**
 * Slot 1 shows the card type; slot 2 (real name) and slot 3 (ID number) are found by id.
 */
public class ActivityCheckInfoBindingImpl extends ActivityCheckInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_edit, 2);
        // first_edit sits at slot 3 and second_edit at slot 2, so the indexes run opposite to the
        // field order. The private constructor depends on exactly this mapping.
        sViewsWithIds.put(R.id.first_edit, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShowLabelEditText mboundView1;

    public ActivityCheckInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the card-type view and the two edit views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes firstEdit before secondEdit, so slot 3 is passed first and
        // slot 2 second. Swapping these would bind each field to the other view.
        super(bindingComponent, root, 0
            , (ShowLabelEditText) bindings[3]
            , (ShowLabelEditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The card-type view is a ShowLabelEditText kept privately, since the base class does not
        // expose it.
        this.mboundView1 = (ShowLabelEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, which selects all three write blocks in executeBindings.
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
        // Ids 1, 34 and 52 are the ones the three setters pass to notifyPropertyChanged. Unknown
        // ids return false.
        if (1 == variableId) {
            setFirstValue((String) variable);
        }
        else if (34 == variableId) {
            setSecondValue((String) variable);
        }
        else if (52 == variableId) {
            setThirdValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstValue(@Nullable String FirstValue) {
        this.mFirstValue = FirstValue;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a value set during a
            // rebind is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(@Nullable String SecondValue) {
        this.mSecondValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setThirdValue(@Nullable String ThirdValue) {
        this.mThirdValue = ThirdValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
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
            // Copying and clearing in one locked step gives each rebind its own set of bits.
            mDirtyFlags = 0;
        }
        String firstValue = mFirstValue;
        String secondValue = mSecondValue;
        String thirdValue = mThirdValue;
        // Each value is written only when its own bit or the full-rebind bit (0x8) is set, so
        // typing in one box is not overwritten by a later change of another value.
        if ((dirtyFlags & 0x9L) != 0) {
            // Trace: after setSecondValue alone the flags are 0x2. Then 0x2 & 0x9 is 0 and 0x2 &
            // 0xc is 0, while 0x2 & 0xa is non-zero, so only secondEdit receives a value.
            this.firstEdit.setValue(firstValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.secondEdit.setValue(secondValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // thirdValue goes to the private slot-1 view, not to either public edit field.
            this.mboundView1.setValue(thirdValue);
        }
    }
    // dirty flag: bit 0 firstValue, bit 1 secondValue, bit 2 thirdValue, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
