/*
 * Binds the agent dialog. Four setters store name, organisation, message or click handler; each
 * ORs its own dirty bit and requests a rebind. executeBindings later copies the strings into three
 * TextViews. Two PositionClickListeners tagged 1 and 2 are created once, then attached on a full
 * rebind to the image at slot 1 and the text at slot 5. A click reaches onItemClick, which reads
 * the handler at that moment, so a handler set after binding is still used.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

public class FragmentAgentDialogBindingImpl extends FragmentAgentDialogBinding implements com.synevia.app.efwapp.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close image is reached by id, at slot 6; slots 1 to 5 are bound views.
        sViewsWithIds.put(R.id.close_image, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentAgentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, bound views at 1 to 5, close image at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAgentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The listeners are built once, after the views are assigned, and reused on every full
        // rebind; onItemClick sends position 1 to onClose and position 2 to onConfirm.
        mCallback1 = new com.synevia.app.efwapp.listener.PositionClickListener(this, 1);
        mCallback2 = new com.synevia.app.efwapp.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit. Assigning it drops the all-ones initial value, so the
            // first pass writes the three texts and attaches both listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 21, 33, 9 and 14 match the property ids each setter passes to notifyPropertyChanged;
        // any other id returns false.
        if (21 == variableId) {
            setName((String) variable);
            return true;
        }
        else if (33 == variableId) {
            setOrg((String) variable);
            return true;
        }
        else if (9 == variableId) {
            setContent((String) variable);
            return true;
        }
        else if (14 == variableId) {
            setHandler((com.synevia.app.efwapp.ui.view.dialog.AgentDialogFragment.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            // Each setter ORs its own bit, so several changes made before one pass are bound
            // together in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOrg(@Nullable String org) {
        this.mOrg = org;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.synevia.app.efwapp.ui.view.dialog.AgentDialogFragment.ClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Handler changes mark 0x8, but no test in executeBindings checks that bit, because
            // clicks read mHandler directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a setter running during the
            // pass marks its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each text is set when its own bit or the full-rebind bit is set. For example, after only
        // setOrg the snapshot is 0x2, so only the 0x12 test matches and only the organisation text
        // changes.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, mName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, mOrg);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, mContent);
        }
        // Listeners are attached only on a full rebind, which invalidateAll triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read once into a local so the null check and the call use the same handler; with no
        // handler, a click does nothing.
        com.synevia.app.efwapp.ui.view.dialog.AgentDialogFragment.ClickHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        // Positions other than 1 and 2 are ignored.
        switch (position) {
            case 1:
                handler.onClose();
                break;
            case 2:
                handler.onConfirm();
                break;
        }
    }
    // dirty flags: 0x1 name, 0x2 org, 0x4 content, 0x8 handler, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
