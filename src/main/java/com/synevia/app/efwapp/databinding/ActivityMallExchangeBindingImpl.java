/*
 * Keeps three string variables and writes them to views when a rebind pass runs. Each setter
 * stores its value, marks one dirty bit under the object's lock, notifies property listeners and
 * asks for a rebind. executeBindings takes and clears the bits in one locked step, then writes
 * only the values whose own bit or the full-rebind bit is set. The constructor maps seven views
 * into slots, hands five to the base class and keeps the root and one text view. It ends with
 * invalidateAll, so the first pass writes all three values.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText;

/**
 * Slot 1 shows cardNumber (the product title); amount and remark prefill the receiver's name and
 * phone boxes. Slots 2 to 6 are found by id.
 */
public class ActivityMallExchangeBindingImpl extends ActivityMallExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root and
        // slot 1 the text view bound to cardNumber, which is found by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_icon, 2);
        sViewsWithIds.put(R.id.amount_input, 3);
        sViewsWithIds.put(R.id.remark_input, 4);
        sViewsWithIds.put(R.id.card_number_input, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityMallExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMallExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields watched. The base class takes its views in
        // slot order 5, 6, 2, 3, 4, so adding a view means changing both the id map and this list.
        super(bindingComponent, root, 0
            , (ShowLabelEditText) bindings[5]
            , (Button) bindings[6]
            , (ImageView) bindings[2]
            , (ShowLabelEditText) bindings[3]
            , (ShowLabelEditText) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it requests writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; every mask in executeBindings includes it, so
                // all three values are written on the next pass.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. A value that is not
        // a String throws ClassCastException, and an unknown id returns false.
        if (51 == variableId) {
            setCardNumber((String) variable);
        }
        else if (34 == variableId) {
            setAmount((String) variable);
        }
        else if (49 == variableId) {
            setRemark((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardNumber(@Nullable String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            // Marked under the same lock executeBindings holds while it takes the bits, so a mark
            // cannot fall between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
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
            // Resetting inside the lock means a setter that runs while views are being written
            // sets a fresh bit and gets a later pass of its own.
            mDirtyFlags = 0;
        }
        String cardNumber = mCardNumber;
        String amount = mAmount;
        String remark = mRemark;
        // Each value is written only when its own bit or the full-rebind bit (0x8) is set.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cardNumber);
        }
        // 0xa is amount's bit 0x2 plus the full bit 0x8. After only setAmount the flags are 0x2,
        // so this test passes while the 0x9 and 0xc tests fail, and the other two views keep their
        // text.
        if ((dirtyFlags & 0xaL) != 0) {
            this.amountInput.setValue(amount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.remarkInput.setValue(remark);
        }
    }
    // dirty flag: bit 0 cardNumber, bit 1 amount, bit 2 remark, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
