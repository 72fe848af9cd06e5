/*
 * Shows one claimable benefit from a BenefitListModel: a line of name and price, a description and
 * a deadline. setBenefit, called directly or through setVariable with id 32, stores the model,
 * sets bit 0x1, notifies listeners and asks for a rebind. executeBindings takes and clears the
 * flags under the lock. It rewrites all three texts when bit 0x1 or the full-rebind bit 0x2 is
 * set. The icon and claim views are found by id and handed to the superclass rather than bound
 * here.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.me.BenefitListModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slot 1 name and price, slot 2 description, slot 3 deadline; slots 4 and 5 are found by id.
 */
public class ItemBenefitListBindingImpl extends ItemBenefitListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 4);
        // The ids give slots 4 and 5, so mapBindings needs six slots in all: the root at 0 and the
        // tagged views at 1 to 3.
        sViewsWithIds.put(R.id.title_text, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemBenefitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBenefitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag drops the layout marker that mapBindings has already used to place the
        // view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Its 0x2 replaces the all-ones start value, so the first pass fills all three texts even
        // when no benefit has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves the benefit unchanged.
        if (32 == variableId) {
            setBenefit((BenefitListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBenefit(@Nullable BenefitListModel Benefit) {
        this.mBenefit = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        BenefitListModel benefit = mBenefit;
        String benefitName = null;
        String benefitPrice = null;
        String benefitDes = null;
        String benefitExedate = null;
        // 0x3 is benefit + full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null benefit all four strings stay null but still go through defaultIfBlank
            // and formatDateOnly, so the texts are rewritten rather than left stale.
            if (benefit != null) {
                benefitName = benefit.getName();
                benefitPrice = benefit.getPrice();
                benefitDes = benefit.getDes();
                benefitExedate = benefit.getExedate();
            }
            // For name "Sofa" and price "99" the text is "Sofa", then the space string, then "99",
            // with both parts first passed through defaultIfBlank.
            TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.defaultIfBlank(benefitName)
                    + mboundView1.getResources().getString(R.string.space) + CommonUtils.defaultIfBlank(benefitPrice));
            TextViewBindingAdapter.setText(this.mboundView2, CommonUtils.defaultIfBlank(benefitDes));
            // The deadline label string is placed in front of the date returned by formatDateOnly.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.coupon_deadline) + CommonUtils.formatDateOnly(benefitExedate));
        }
    }
    // dirty flag: bit 0 benefit, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
