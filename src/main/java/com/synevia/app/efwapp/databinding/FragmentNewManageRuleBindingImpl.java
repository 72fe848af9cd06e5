/*
 * Binds a ManageDetailModel and a rule string onto eight ShowLabelValue rows under a root
 * RelativeLayout, and passes a ScrollView found by id up to the base class. Each setter stores its
 * value, sets its own dirty bit and asks for a rebind. executeBindings copies and clears the bits
 * under the lock. It then refreshes rows one to seven from the model's newHouse and row eight from
 * the rule text, each part only when its mask matches.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

/**
 * 驻案规则: the report rules of the project (NewHouse) and the names of its on-site staff (ruleText).
 */
public class FragmentNewManageRuleBindingImpl extends FragmentNewManageRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_view has no binding tag, so it is found by id and placed in slot 9, after the
        // root and the eight rows.
        sViewsWithIds.put(R.id.content_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mRows[i] holds slot i + 1; index 7 is the only row not fed by newHouse.
     */
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue[] mRows;

    public FragmentNewManageRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewManageRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is cast to ScrollView before the base class stores it, so the layout must keep
        // that view a ScrollView.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rows 1..8: report rule, phone rule, report time, look time, protection, its note, notices, staff
        this.mRows = new com.synevia.app.efwapp.ui.view.widget.ShowLabelValue[8];
        for (int i = 0; i < 8; i++) {
            this.mRows[i] = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[i + 1];
            this.mRows[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which both masks in executeBindings include, so the
                // first pass fills all eight rows.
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
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (36 == variableId) {
            setDetailModel((com.synevia.app.efwapp.model.newmanager.ManageDetailModel) variable);
        }
        else if (14 == variableId) {
            setRuleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable com.synevia.app.efwapp.model.newmanager.ManageDetailModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setRuleText(@Nullable java.lang.String RuleText) {
        this.mRuleText = RuleText;
        synchronized(this) {
            // Example: setRuleText alone sets 0x2; 0x2 & 0x5 is 0 while 0x2 & 0x6 is 2, so only
            // the last row is rewritten.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.newmanager.ManageDetailModel detailModel = mDetailModel;
        com.synevia.app.efwapp.model.newmanager.ManageDetailModel.ManageHouse newHouse = null;
        // All seven entries start null, so a null model or a null newHouse still clears rows one
        // to seven instead of keeping old text.
        java.lang.String[] values = new java.lang.String[7];

        // 0x5 is the model bit plus full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                if (detailModel != null) {
                    // read detailModel.newHouse
                    newHouse = detailModel.getNewHouse();
                }
                if (newHouse != null) {
                    values[0] = newHouse.getBbgz();
                    values[1] = newHouse.getBbdhgz();
                    values[2] = newHouse.getReport_hour();
                    values[3] = newHouse.getLook_hour();
                    values[4] = newHouse.getKhbhq();
                    values[5] = newHouse.getKhbhqsm();
                    values[6] = newHouse.getZysx();
                }
            for (int i = 0; i < 7; i++) {
                this.mRows[i].setShowLabelValue(com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(values[i]));
            }
        }
        // 0x6 is the ruleText bit plus full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mRows[7].setShowLabelValue(com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(mRuleText));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel
        flag 1 (0x2L): ruleText
        flag 2 (0x3L): null
    flag mapping end*/
}
