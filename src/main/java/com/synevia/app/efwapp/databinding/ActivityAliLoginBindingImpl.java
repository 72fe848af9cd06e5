/*
 * Connects the one-tap login layout to two variables. setVariable routes ids to typed setters, the
 * setters mark dirty bits, and executeBindings copies the checked value onto the agreement box
 * when its bit or the full-refresh bit is set. mapBindings fills five slots (the root, the tagged
 * box and three id views), and the constructor schedules the first rebind.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.login.LoginPresenter;

/**
 * Dirty bits: 0x1 checked, 0x2 loginInfo, 0x4 a full refresh. Only checked is shown, as the
 * agreement box's state (slot 1, found by tag).
 */
public class ActivityAliLoginBindingImpl extends ActivityAliLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id views start at slot 2 because slot 1 is the tagged agreement box.
        sViewsWithIds.put(R.id.phone_input, 2);
        sViewsWithIds.put(R.id.login_button, 3);
        sViewsWithIds.put(R.id.agreement_text, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public ActivityAliLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAliLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 24 is the id that setChecked also notifies. Its value is unboxed from Boolean, so it
        // must be a non-null Boolean.
        if (24 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setLoginInfo((LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 24 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLoginInfo(@Nullable LoginPresenter LoginInfo) {
        this.mLoginInfo = LoginInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;

        // 0x5 is checked plus full refresh. After setChecked the flags are 0x1, and 0x1 & 0x5 is
        // 1, so the box is updated. After setLoginInfo alone the flags are 0x2, and the box is
        // left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
