/*
 * Shows one customer record in seven label-value widgets. The constructor casts the inflated slots
 * to their widgets, clears their tags and queues a full bind with invalidateAll, while setCustomer
 * stores the record, marks dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and reads eight fields. It passes seven through defaultIfBlank and the
 * sex field through formatStatusText, then pushes them to the widgets. Mobile and sex share one
 * widget, set as its left and right values.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyCustomerBindingImpl extends ItemMyCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone, so all 8 slots come from bound views: slot 0 is the root
     * layout and slots 1 to 7 are the widgets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView1;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView2;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView3;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue mboundView4;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView5;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView6;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView7;

    public ItemMyCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count mapBindings must fill; it matches the highest slot index, 7, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Tags are cleared after the casts so the views no longer carry the markers used during
        // mapping.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so after construction only bit 0x2 is
                // pending.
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
        // Id 32 is the only variable. Other ids return false, and an object that is not a Customer
        // fails the cast.
        if (32 == variableId) {
            setCustomer((com.synevia.app.efwapp.model.newmanager.MyCustomerModel.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.synevia.app.efwapp.model.newmanager.MyCustomerModel.Customer Customer) {
        this.customer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // notifyPropertyChanged tells listeners first. requestRebind then schedules
        // executeBindings instead of binding at once, so several setter calls before the pass run
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setter racing with binding
            // adds a bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.synevia.app.efwapp.model.newmanager.MyCustomerModel.Customer customer = this.customer;
        java.lang.String customerRealname = null;
        java.lang.String customerIDcard = null;
        java.lang.String customerSex = null;
        java.lang.String customerAddTime = null;
        java.lang.String customerVistTime = null;
        java.lang.String customerName = null;
        java.lang.String customerMobile = null;
        java.lang.String customerCustomerName = null;

        // Bit 0x1 (new customer) or bit 0x2 (invalidate all) triggers the full read. There is no
        // finer split by field, so any change rewrites every widget.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null customer leaves all eight strings null. They still pass through the
                // formatting calls, so what the widgets show then depends on CommonUtils.
                if (customer != null) {
                    // read customer.realname
                    customerRealname = customer.getRealname();
                    // read customer.IDcard
                    customerIDcard = customer.getIDcard();
                    // read customer.sex
                    customerSex = customer.getSex();
                    // read customer.addTime
                    customerAddTime = customer.getAddTime();
                    // read customer.vistTime
                    customerVistTime = customer.getVistTime();
                    // read customer.name
                    customerName = customer.getName();
                    // read customer.mobile
                    customerMobile = customer.getMobile();
                    // read customer.customerName
                    customerCustomerName = customer.getCustomerName();
                }


                // read CommonUtils.defaultIfBlank(customer.realname)
                customerRealname = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(customerRealname);
                // read CommonUtils.defaultIfBlank(customer.IDcard)
                customerIDcard = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(customerIDcard);
                // read CommonUtils.formatStatusText(customer.sex,3)
                customerSex = com.synevia.app.efwapp.utils.CommonUtils.formatStatusText(customerSex,3);
                // read CommonUtils.defaultIfBlank(customer.addTime)
                customerAddTime = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(customerAddTime);
                // read CommonUtils.defaultIfBlank(customer.vistTime)
                customerVistTime = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(customerVistTime);
                // read CommonUtils.defaultIfBlank(customer.name)
                customerName = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(customerName);
                // read CommonUtils.defaultIfBlank(customer.mobile)
                customerMobile = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(customerMobile);
                // read CommonUtils.defaultIfBlank(customer.customerName)
                customerCustomerName = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(customerCustomerName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing is fixed by slot: realname to slot 1, customerName to 2, name to 3,
            // mobile and sex to 4, IDcard to 5, visit time to 6 and add time to 7.
            this.mboundView1.setShowLabelValue(customerRealname);
            this.mboundView2.setShowLabelValue(customerCustomerName);
            this.mboundView3.setShowLabelValue(customerName);
            this.mboundView4.setLeftTitleValue(customerMobile);
            this.mboundView4.setRightTitleValue(customerSex);
            this.mboundView5.setShowLabelValue(customerIDcard);
            this.mboundView6.setShowLabelValue(customerVistTime);
            this.mboundView7.setShowLabelValue(customerAddTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so edits made inside a Customer after
        // binding stay unseen until setCustomer is called again.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
