/*
 * Fills a face-list row from one model. setFaceList stores it, sets dirty bit 0 and schedules a
 * rebind. executeBindings reads the address, username, status and target, runs the three strings
 * through CommonUtils.defaultIfBlank and passes them to three ShowLabelValue views. It shows
 * nameText only while the status is zero. Any pending change (model or full rebind, mask 0x3)
 * redoes every bound view at once.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFaceListBindingImpl extends ItemFaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four ids are mapped to slots 5 to 8, so mapBindings finds those views by id; slots 0 to
        // 4 come from views tagged for binding.
        sViewsWithIds.put(2131297883, 5);
        sViewsWithIds.put(2131297976, 6);
        sViewsWithIds.put(2131297977, 7);
        sViewsWithIds.put(2131297848, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the tagged views at 1 to 4 and the id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private ItemFaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 1 targetView, 2 addressView, 3 statusView, 4 nameText, 5
        // targetText, 6 container, 7 statusText, 8 usernameView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[2]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3]
            );
        // Only the tagged views (slots 0 to 4) have their tags cleared; the id-mapped ones were
        // never tagged.
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressView.setTag(null);
        this.targetView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 so the first pass writes every bound view even while the model is
                // null.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false, and a wrong type under id 32 throws
        // ClassCastException.
        if (32 == variableId) {
            setFaceList((com.synevia.app.efwapp.model.fd.FaceListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceList(@Nullable com.synevia.app.efwapp.model.fd.FaceListModel FaceList) {
        this.mFaceList = FaceList;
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
            // Reading and clearing together under the lock keeps bits set by a concurrent
            // setFaceList for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int faceListFaceStatus = 0;
        java.lang.String faceListFaceUsername = null;
        com.synevia.app.efwapp.model.fd.FaceListModel faceList = mFaceList;
        boolean faceListFaceStatusIsZero = false;
        int faceListFaceStatusVisibility = 0;
        java.lang.String faceListFaceTarget = null;
        java.lang.String faceListFaceAddress = null;
        java.lang.String faceListFaceUsernameAndroidStringUnknow = null;
        java.lang.String faceListFaceAddressAndroidStringUnknow = null;
        java.lang.String faceListFaceTargetAndroidStringUnknow = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the status stays at its initial 0, so nameText is shown, and
                // the three strings stay null before defaultIfBlank.
                if (faceList != null) {
                    // read faceList.getFace_address()
                    faceListFaceAddress = faceList.getFace_address();
                    // read faceList.getFace_username()
                    faceListFaceUsername = faceList.getFace_username();
                    // read faceList.getFace_status()
                    faceListFaceStatus = faceList.getFace_status();
                    // read faceList.getFace_target()
                    faceListFaceTarget = faceList.getFace_target();
                }


                // read CommonUtils.defaultIfBlank(faceList.Face_address)
                faceListFaceAddressAndroidStringUnknow = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(faceListFaceAddress);
                // read CommonUtils.defaultIfBlank(faceList.Face_username)
                faceListFaceUsernameAndroidStringUnknow = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(faceListFaceUsername);
                // read faceList.Face_status == 0
                faceListFaceStatusIsZero = faceListFaceStatus == 0;
                // read CommonUtils.defaultIfBlank(faceList.Face_target)
                faceListFaceTargetAndroidStringUnknow = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(faceListFaceTarget);
            if ((dirtyFlags & 0x3L) != 0) {
                if (faceListFaceStatusIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read faceList.Face_status == 0 ? View.VISIBLE : View.GONE
                faceListFaceStatusVisibility = ((faceListFaceStatusIsZero) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText's visibility follows the status only, not any of the strings.
            this.nameText.setVisibility(faceListFaceStatusVisibility);
            this.addressView.setShowLabelValue(faceListFaceAddressAndroidStringUnknow);
            // targetView receives the username-based text and statusView the target-based text,
            // following the arguments here rather than the field names.
            this.targetView.setShowLabelValue(faceListFaceUsernameAndroidStringUnknow);
            this.statusView.setShowLabelValue(faceListFaceTargetAndroidStringUnknow);
        }
    }
    // dirty flag: bit 0 faceList, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
