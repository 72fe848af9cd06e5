/*
 * Binds one CompanyBenefitListModel, a used flag and a ClickHandler onto a root LinearLayout that
 * holds three texts, a note and a confirm button. Each setter stores its value, sets its own dirty
 * bit and asks for a rebind. executeBindings later copies and clears the bits under the lock, then
 * refreshes only the views whose mask overlaps them. The constructor maps the six slots and calls
 * invalidateAll, so the first pass fills every view. A tap runs from the button through one reused
 * OnClickListenerImpl to the handler's onConfirm.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.me.CompanyBenefitListModel;
import com.synevia.app.efwapp.ui.view.dialog.BenefitDialogFragment;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Slot 1 price, slot 2 code, slot 3 customer name, slot 4 the used note, slot 5 the confirm
 * button.
 */
public class FragmentBenefitDialogBindingImpl extends FragmentBenefitDialogBinding {

    /**
     * Being null here, and in sViewsWithIds, means every view in the six slots is found by its
     * binding tag rather than through an included layout or a plain id.
     */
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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    /**
     * Created on the first bind that has a non-null handler and then reused; each later bind only
     * swaps the handler it forwards to.
     */
    private OnClickListenerImpl mHandlerOnConfirmAndroidViewViewOnClickListener;

    public FragmentBenefitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, and 1 to 5 follow the class comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed to find the view; clearing it leaves a plain view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Requests the first pass with every view marked stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because each mask in executeBindings
                // includes 0x8, so all three sections run.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it now, so setters called before
        // that pass are folded into it.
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
        // Unknown ids return false, so a caller that sets variables by id can tell that this
        // layout lacks them.
        if (32 == variableId) {
            setModel((CompanyBenefitListModel) variable);
        }
        else if (28 == variableId) {
            setUsed((boolean) variable);
        }
        else if (6 == variableId) {
            setHandler((BenefitDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CompanyBenefitListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone reaches only the 0x9 section, so a new model leaves visibility and the
            // click listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setUsed(boolean Used) {
        this.mUsed = Used;
        synchronized(this) {
            // Example: setUsed(true) sets bit 0x2; 0x2 & 0xa is nonzero while 0x2 & 0x9 and 0x2 &
            // 0xc are 0, so the next pass only shows the note and hides the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BenefitDialogFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Reaches only the 0xc section, which rebuilds the button's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock and views are set outside it; a setter
            // called during binding sets fresh bits and triggers another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass uses one consistent set of values.
        CompanyBenefitListModel model = mModel;
        boolean used = mUsed;
        BenefitDialogFragment.ClickHandler handler = mHandler;
        String modelPrice = null;
        String modelCode = null;
        String modelRealname = null;
        View.OnClickListener handlerOnConfirm = null;
        // 0x9 is model + full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model leaves price, code and name null, and they still go through
            // defaultIfBlank, so the texts are reset rather than kept from an earlier model.
            if (model != null) {
                modelPrice = model.getPrice();
                modelCode = model.getCode();
                modelRealname = model.getRealname();
            }
            TextViewBindingAdapter.setText(this.mboundView1, CommonUtils.defaultIfBlank(modelPrice));
            // The label from resources is joined in front of the code; the name line below follows
            // the same pattern.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.coupon_number) + CommonUtils.defaultIfBlank(modelCode));
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.company_customer_name) + CommonUtils.defaultIfBlank(modelRealname));
        }
        // 0xa is used + full rebind: a used benefit shows the note, an unused one the button.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setVisibility(used ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(used ? View.GONE : View.VISIBLE);
        }
        // 0xc is handler + full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null handler, handlerOnConfirm stays null and the call below removes the
            // button's listener.
            if (handler != null) {
                // setValue returns the listener itself for a non-null handler, so the same object
                // is reused across passes.
                handlerOnConfirm = (((mHandlerOnConfirmAndroidViewViewOnClickListener == null)
                        ? (mHandlerOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mHandlerOnConfirmAndroidViewViewOnClickListener).setValue(handler));
            }
            this.mboundView5.setOnClickListener(handlerOnConfirm);
        }
    }
    // dirty flag: bit 0 model, bit 1 used, bit 2 handler, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click to the stored handler's onConfirm; it is attached only after setValue has
     * received a non-null handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BenefitDialogFragment.ClickHandler value;
        public OnClickListenerImpl setValue(BenefitDialogFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onConfirm();
        }
    }
}
