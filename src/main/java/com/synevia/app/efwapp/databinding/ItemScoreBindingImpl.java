/*
 * Fills a score record row from a ScoreModel. setScore, or setVariable with id 32, stores the
 * model, sets dirty bit 0, notifies property 32 and schedules a rebind. executeBindings then
 * copies the obtaining text, the time and the points into three tagged TextViews, each passed
 * through CommonUtils.defaultIfBlank. The layout has no views located by id, so every mapped view
 * is found by tag.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.model.me.ScoreModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slot 1 how the points were obtained, slot 2 the time, slot 3 the points.
 */
public class ItemScoreBindingImpl extends ItemScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed, so a pending bit 0 is absorbed into the full rebind,
                // which covers the same three texts.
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
        if (32 == variableId) {
            setScore((ScoreModel) variable);
        }
        else {
            // Ids other than 32 are rejected with false, and the stored score is untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScore(@Nullable ScoreModel Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of property 32 right away; the texts change only in the
        // scheduled pass.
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
            // The flags are read and cleared together, so a setScore arriving mid-pass sets bit 0
            // again and leads to another pass.
            mDirtyFlags = 0;
        }
        ScoreModel score = mScore;
        String scoreObtaindirections = null;
        String scoreAddtime = null;
        String scoreScore = null;
        // 0x3 is score + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a score all three values stay null and are still handed to defaultIfBlank,
            // so the row does not keep an old record's text.
            if (score != null) {
                scoreObtaindirections = score.getObtaindirections();
                scoreAddtime = score.getAddtime();
                scoreScore = score.getScore();
            }
            TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.defaultIfBlank(scoreObtaindirections));
            TextViewBindingAdapter.setText(this.mboundView2, CommonUtils.defaultIfBlank(scoreAddtime));
            TextViewBindingAdapter.setText(this.mboundView3, CommonUtils.defaultIfBlank(scoreScore));
        }
    }
    // dirty flag: bit 0 score, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
