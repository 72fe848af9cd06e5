/*
 * Binds a MyInfoModel and a separate label string onto the personal-info screen. The layout is
 * mapped into nine slots. The root and the text rows that receive values have their layout tags
 * cleared, and the id-mapped views are passed straight to the base class. Each setter sets its own
 * dirty bit, 0x1 for the model and 0x2 for the label, while invalidateAll uses 0x8.
 * executeBindings updates only the views whose bits are set and reformats the birthday with
 * formatDateOnly.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 are reached by id only; their numbers must match the indexes the private
        // constructor reads.
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.avatar_view, 6);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.add_view, 7);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.modify_label, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): myInfo
        flag 1 (0x2L): labelValue
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base parameter order: bindings[1] becomes birthdayView,
        // bindings[3] becomes labelValueView and bindings[8] becomes genderView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[2]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[8]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[4]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[3]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[5]
            );
        // Tags are cleared only on the root and the five views this class writes to; avatarView,
        // arrowView and genderView are left unchanged.
        this.birthdayView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView.setTag(null);
        this.realnameView.setTag(null);
        this.labelValueView.setTag(null);
        this.mobileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x8, so one invalidation refreshes every
                // view: 0x8 & 0x9 = 0x8 and 0x8 & 0xa = 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids 32 and 47 set the two bindable variables. Id 42 is also accepted and returns true,
        // even though nothing is stored; any other id returns false.
        if (32 == variableId) {
            setMyInfo((com.synevia.app.efwapp.model.me.MyInfoModel) variable);
        }
        else if (47 == variableId) {
            setLabelValue((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setPresenter((com.synevia.app.efwapp.presenter.login.LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyInfo(@Nullable com.synevia.app.efwapp.model.me.MyInfoModel MyInfo) {
        this.mMyInfo = MyInfo;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the four model rows and leaves
            // labelValueView unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLabelValue(@Nullable java.lang.String LabelValue) {
        this.mLabelValue = LabelValue;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass refreshes labelValueView alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.synevia.app.efwapp.presenter.login.LoginPresenter Presenter) {
        // the presenter is not bound to any view of this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during the pass queues
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals, so one pass works on a consistent pair of values.
        com.synevia.app.efwapp.model.me.MyInfoModel myInfo = mMyInfo;
        java.lang.String myInfoNickName = null;
        java.lang.String myInfoMobile = null;
        java.lang.String myInfoBirthday = null;
        java.lang.String labelValue = mLabelValue;
        java.lang.String myInfoRealname = null;

        // Mask 0x9 means a model change or a full invalidation; a label-only change (0x2) skips
        // this block.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the four strings stay null, and formatDateOnly is still called
                // with a null birthday.
                if (myInfo != null) {
                    // read myInfo.nickName
                    myInfoNickName = myInfo.getNickName();
                    // read myInfo.mobile
                    myInfoMobile = myInfo.getMobile();
                    // read myInfo.birthday
                    myInfoBirthday = myInfo.getBirthday();
                    // read myInfo.realname
                    myInfoRealname = myInfo.getRealname();
                }


                // read CommonUtils.formatDateOnly(myInfo.birthday)
                myInfoBirthday = com.synevia.app.efwapp.utils.CommonUtils.formatDateOnly(myInfoBirthday);
        }
        // Same mask as above, so these four views are written only when their values were just
        // read.
        if ((dirtyFlags & 0x9L) != 0) {

            this.birthdayView.setLabelValue(myInfoBirthday);
            this.nicknameView.setLabelValue(myInfoNickName);
            this.realnameView.setLabelValue(myInfoRealname);
            this.mobileView.setLabelValue(myInfoMobile);
        }
        // 0xa covers the label bit 0x2 and the invalidate bit 0x8. For example, after
        // setLabelValue, 0x2 & 0xa = 0x2, so only labelValueView changes.
        if ((dirtyFlags & 0xaL) != 0) {

            this.labelValueView.setLabelValue(labelValue);
        }
    }
}
