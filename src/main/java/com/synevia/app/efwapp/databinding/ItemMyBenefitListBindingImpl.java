/*
 * Fills the three text views of a benefit list item from a BenefitListModel. The constructor maps
 * the inflated view tree into slots, keeps the three expression-bound text views and schedules a
 * first bind through invalidateAll. setBenefitListModel stores the model, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * reads price, code, name and passtime, and writes the combined strings to the views. Every method
 * here shares the dirty field and only touches it inside synchronized blocks.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.model.me.BenefitListModel;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemMyBenefitListBindingImpl extends ItemMyBenefitListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that carry only an id get their slots here, 4 and 5. Together with slots 0 to 3
        // for the bound views, this makes the 6 slots passed to mapBindings.
        sViewsWithIds.put(2131296808, 4);
        sViewsWithIds.put(2131296437, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyBenefitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 views indexed by slot; the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyBenefitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, so edits inside the model do
        // not refresh the item until the setter is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which executeBindings treats like a model change
                // because it tests the mask 0x3.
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
        // Only variable id 32 is accepted, the same id the setter notifies. Any other id returns
        // false and leaves the binding unchanged, and a value of another type fails the cast with
        // ClassCastException.
        if (32 == variableId) {
            setBenefitListModel((com.synevia.app.efwapp.model.me.BenefitListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitListModel(@Nullable com.synevia.app.efwapp.model.me.BenefitListModel BenefitListModel) {
        this.benefitListModel = BenefitListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock, so a setter that runs during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String benefitListModelPrice = null;
        java.lang.String benefitListModelCode = null;
        java.lang.String benefitListModelName = null;
        java.lang.String benefitListModelPasstime = null;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;
        BenefitListModel benefitListModel = this.benefitListModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null and still go through the CommonUtils
                // calls below.
                if (benefitListModel != null) {
                    // read benefitListModel.price
                    benefitListModelPrice = benefitListModel.getPrice();
                    // read benefitListModel.code
                    benefitListModelCode = benefitListModel.getCode();
                    // read benefitListModel.name
                    benefitListModelName = benefitListModel.getName();
                    // read benefitListModel.passtime
                    benefitListModelPasstime = benefitListModel.getPasstime();
                }


                // read CommonUtils.defaultIfBlank(benefitListModel.price)
                benefitListModelPrice = CommonUtils.defaultIfBlank(benefitListModelPrice);
                // read CommonUtils.defaultIfBlank(benefitListModel.code)
                benefitListModelCode = CommonUtils.defaultIfBlank(benefitListModelCode);
                // read CommonUtils.defaultIfBlank(benefitListModel.name)
                benefitListModelName = CommonUtils.defaultIfBlank(benefitListModelName);
                // read CommonUtils.formatDateOnly(benefitListModel.passtime)
                benefitListModelPasstime = CommonUtils.formatDateOnly(benefitListModelPasstime);


                mboundView2Text = mboundView2.getResources().getString(2131820815) + benefitListModelCode;


                // The text is the processed name, then the resource string, then the processed
                // price, joined directly with nothing added between them.
                mboundView1Text = benefitListModelName + mboundView1.getResources().getString(2131822265) + benefitListModelPrice;


                mboundView3Text = mboundView3.getResources().getString(2131820813) + benefitListModelPasstime;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed and so no field change can ask for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
