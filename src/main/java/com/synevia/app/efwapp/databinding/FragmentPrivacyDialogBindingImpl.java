/*
 * Connects the privacy dialog layout to a PrivacyDialogFragment.ClickHandler. The constructor maps
 * four slots, builds PositionClickListener callbacks numbered 1 and 2 and requests a full rebind,
 * after which executeBindings attaches them to the two TextViews. onItemClick then calls
 * onDisagree for 1 and onAgree for 2 on the listener held at tap time. setListener also notifies
 * observers of property 6, and setVariable routes id 6 to it.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.listener.PositionClickListener;

/**
 * Binds the privacy dialog: slot 1 is the disagree button, slot 2 the agree button, slot 3 the
 * web view. Clicks go by position to the current ClickHandler.
 */
public class FragmentPrivacyDialogBindingImpl extends FragmentPrivacyDialogBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPrivacyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: a LinearLayout and two TextViews fill slots 0 to 2, and the web
        // view takes slot 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast must match the layout's view type, and 0 means no observable fields, hence
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which costs nothing since executeBindings
                // acts only on 0x2.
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
        // Returns true only for id 6, after the listener is set; any other id leaves the binding
        // untouched and returns false. A value of another type given with id 6 throws
        // ClassCastException.
        boolean variableSet = true;
        // 6 is listener, as in the other dialog bindings.
        if (6 == variableId) {
            setListener((com.synevia.app.efwapp.ui.view.dialog.PrivacyDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.synevia.app.efwapp.ui.view.dialog.PrivacyDialogFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 6 is the id setVariable routes here, so observers of that property hear of
        // every listener change, including a change to null.
        notifyPropertyChanged(6);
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
            // Taking and clearing the flags inside one lock means a setListener call during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read at click time, so the click listeners are set once, on the full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.synevia.app.efwapp.ui.view.dialog.PrivacyDialogFragment.ClickHandler listener = mListener;
        // With no listener set, taps on either TextView do nothing.
        if (listener != null) {
            switch(position) {
                case 1: {
                    listener.onDisagree();
                    break;
                }
                case 2: {
                    listener.onAgree();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag mapping end*/
}
