/*
 * Generated binding for the phone change page. setTel stores the number, marks bit 0 and schedules
 * a rebind. executeBindings then rebuilds the header text in slot 1 from the current_tel string
 * resource followed by the number. The two edit boxes and the TimeTextView are only located by id
 * and handed to the base class, and the binding never writes to them.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.view.widget.TimeTextView;

/**
 * Slot 1 shows "当前手机号：" + tel; slots 2 to 4 are found by id.
 */
public class ActivityChangeTelBindingImpl extends ActivityChangeTelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_tel_edit, 2);
        sViewsWithIds.put(R.id.code_edit, 3);
        // Slots 2 to 4 have to match the order of the casts in the private constructor: old
        // number, code, count-down view.
        sViewsWithIds.put(R.id.time_text, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityChangeTelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the header text and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeTelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TimeTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The header has no id. mapBindings found it through its layout tag, which is cleared here
        // after use.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit. It alone is enough to make executeBindings rebuild
                // the header.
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
        // 49 is the id setTel reports through notifyPropertyChanged. Other ids are rejected with
        // false.
        if (49 == variableId) {
            setTel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTel(@Nullable String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            // This is set under the same lock that executeBindings uses to snapshot the flags, so
            // a new number set mid-rebind is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // The property change is notified first, and then a rebind is scheduled to update the
        // header.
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
            // Reading and zeroing the flags together means each set bit is handled by exactly one
            // executeBindings.
            mDirtyFlags = 0;
        }
        String tel = mTel;
        String mboundView1Text = null;
        // 0x3 is tel + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null tel is replaced by "", so the header shows the resource label alone. With tel
            // "123" it shows the label followed directly by "123", with no separator added.
            mboundView1Text = mboundView1.getResources().getString(R.string.current_tel) + (tel != null ? tel : "");
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
    }
    // dirty flag: bit 0 tel, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
