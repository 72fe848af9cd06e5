/*
 * Binds an AssessModel to the result screen. setModel, or setVariable with the model's id, stores
 * the model and sets dirty bit 0x1. executeBindings then reads village, room, area and price and
 * writes them through CommonUtils into four text views found by tag. mapBindings fills twelve
 * slots: the root, the four tagged texts and seven id views. The constructor's invalidateAll sets
 * bit 0x2, so the texts are written once even before a model is set.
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
 * Slot 1 shows the village, slot 2 the layout, slot 3 the area and slot 4 the price; slots 5 to
 * 11 are the views with ids.
 */
public class ActivityAssessResultBindingImpl extends ActivityAssessResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id slots start at 5 because slots 1 to 4 are the tagged text views.
        sViewsWithIds.put(R.id.chart_layout, 5);
        sViewsWithIds.put(R.id.chart, 6);
        sViewsWithIds.put(R.id.real, 7);
        sViewsWithIds.put(R.id.low, 8);
        sViewsWithIds.put(R.id.out, 9);
        sViewsWithIds.put(R.id.agent_layout, 10);
        sViewsWithIds.put(R.id.agent_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAssessResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the tagged texts at 1 to 4, and the id views at 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAssessResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Each tagged view's marker is cleared once the view is held in a field.
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, so the first executeBindings writes all four texts.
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
        // 32 is the id that setModel notifies; a value of another type fails the cast with
        // ClassCastException.
        if (32 == variableId) {
            setModel((AssessModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable AssessModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 32 before scheduling the rebind that reads the new model.
        notifyPropertyChanged(32);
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
            // Copying and clearing the flags under the lock means that a setModel during the
            // rebind sets its bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        AssessModel model = mModel;
        String modelVillagename = null;
        String modelRoom = null;
        String modelMianji = null;
        String modelPrice = null;
        // 0x3 is model + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all four strings stay null and are still passed to CommonUtils,
            // so the views show whatever it returns for null.
            if (model != null) {
                modelVillagename = model.getVillagename();
                modelRoom = model.getRoom();
                modelMianji = model.getMianji();
                modelPrice = model.getPrice();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.defaultIfBlank(modelVillagename));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CommonUtils.defaultIfBlank(modelRoom));
            // Only the area gets a unit: formatWithUnit receives the raw area string and the
            // square-metre sign, while the other three values go through defaultIfBlank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, CommonUtils.formatWithUnit(modelMianji, "㎡"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, CommonUtils.defaultIfBlank(modelPrice));
        }
    }
    // dirty flag: bit 0 model, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
