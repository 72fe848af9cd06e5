/*
 * Renders one Zjs record: guest name and phone go to two text views, and the description and
 * execution date go to two label-value widgets. The constructor maps 9 slots, hands five to the
 * parent fields, keeps four privately and queues a first bind. setZjsModel stores the record, sets
 * dirty bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the lock,
 * reads four fields, runs each through defaultIfBlank and writes the results. The dirty bits are
 * the only state these methods share.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;

public class ItemMyZjsBindingImpl extends ItemMyZjsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views known only by id take slots 5 to 8, after the root in slot 0 and the four
        // bound views in slots 1 to 4.
        sViewsWithIds.put(R.id.detail_label, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.titleText, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView3;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView4;

    public ItemMyZjsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyZjsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take slots by position: 6 becomes detailView, 8 titleText, 5 statusView and 7
        // guestNameText. Changing an index changes which view a field points to.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[7]
            );
        // Only the root and the views bound below have their tags cleared; slots 5 to 8 are left
        // as mapBindings found them.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone rather than ORing it in, so any earlier pending bit is replaced;
                // the 0x3 mask in executeBindings still picks it up.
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
        // Only id 32 sets the record. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (32 == variableId) {
            setZjsModel((com.synevia.app.efwapp.model.me.MyZjsModel.Zjs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZjsModel(@Nullable com.synevia.app.efwapp.model.me.MyZjsModel.Zjs ZjsModel) {
        this.zjsModel = ZjsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // The new record appears only after the scheduled executeBindings pass, not when this
        // method returns.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a bit set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.synevia.app.efwapp.model.me.MyZjsModel.Zjs zjsModel = this.zjsModel;
        java.lang.String zjsModelGuestName = null;
        java.lang.String zjsModelExedate = null;
        java.lang.String zjsModelDes = null;
        java.lang.String zjsModelGuestTel = null;

        // Either bit of the 0x3 mask causes a full reread. The second check below uses the same
        // mask, so the values and the writes stay in step.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the four strings stay null and still go through
                // defaultIfBlank.
                if (zjsModel != null) {
                    // read zjsModel.guestName
                    zjsModelGuestName = zjsModel.getGuestName();
                    // read zjsModel.exedate
                    zjsModelExedate = zjsModel.getExedate();
                    // read zjsModel.des
                    zjsModelDes = zjsModel.getDes();
                    // read zjsModel.guestTel
                    zjsModelGuestTel = zjsModel.getGuestTel();
                }


                // read CommonUtils.defaultIfBlank(zjsModel.guestName)
                zjsModelGuestName = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(zjsModelGuestName);
                // read CommonUtils.defaultIfBlank(zjsModel.exedate)
                zjsModelExedate = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(zjsModelExedate);
                // read CommonUtils.defaultIfBlank(zjsModel.des)
                zjsModelDes = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(zjsModelDes);
                // read CommonUtils.defaultIfBlank(zjsModel.guestTel)
                zjsModelGuestTel = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(zjsModelGuestTel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 and 2 show name and phone as plain text; slots 3 and 4 take description and
            // date through setShowLabelValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, zjsModelGuestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, zjsModelGuestTel);
            this.mboundView3.setShowLabelValue(zjsModelDes);
            this.mboundView4.setShowLabelValue(zjsModelExedate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the record never reach this path.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
