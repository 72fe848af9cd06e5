/*
 * Fills one valuation agent row. The constructor maps the root into seven slots: slot 0 is the
 * row, slots 1 and 2 are the tagged name and company views, and slots 3 to 6 are the four images
 * from the id table. setAssessAgent, also reached through setVariable(29), stores the agent,
 * raises bit 0x1 and requests a rebind. executeBindings then writes both texts, each passed
 * through CommonUtils.defaultIfBlank.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.AssessModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slot 1 shows the agent's name, slot 2 the company; slots 3 to 6 are the four images.
 */
public class ItemAssessAgentBindingImpl extends ItemAssessAgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the indices the constructor reads, not screen order: first_image is
        // slot 5 and third_image is slot 3.
        sViewsWithIds.put(R.id.third_image, 3);
        sViewsWithIds.put(R.id.second_image, 4);
        sViewsWithIds.put(R.id.first_image, 5);
        sViewsWithIds.put(R.id.fourth_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAssessAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAssessAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the images in first, fourth, second, third order, so the
        // slots arrive as 5, 6, 4, 3. Swapping any two would bind the wrong image to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x2, which replaces the all-ones starting value during
            // construction.
            mDirtyFlags = 0x2L;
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
        if (29 == variableId) {
            setAssessAgent((AssessModel.AssessAgents) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAssessAgent(@Nullable AssessModel.AssessAgents AssessAgent) {
        this.mAssessAgent = AssessAgent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 29, the id that setVariable routes here.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setAssessAgent racing with this
        // pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssessModel.AssessAgents assessAgent = mAssessAgent;
        String assessAgentRealname = null;
        String assessAgentCompany = null;
        // 0x3 is assessAgent + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null agent, as right after construction, both strings stay null and still go
            // through defaultIfBlank into the text views.
            if (assessAgent != null) {
                assessAgentRealname = assessAgent.getRealname();
                assessAgentCompany = assessAgent.getCompany();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.defaultIfBlank(assessAgentRealname));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CommonUtils.defaultIfBlank(assessAgentCompany));
        }
    }
    // dirty flag: bit 0 assessAgent, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
