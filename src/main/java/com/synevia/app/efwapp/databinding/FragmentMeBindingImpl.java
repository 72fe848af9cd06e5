/*
 * Binds the profile screen layout to a single MyInfoModel variable and writes its nickname, grade,
 * score, sign-in days, benefits, favourite counts and guest counts into thirteen text views held
 * by the superclass. setMyInfo stores the model, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears those bits. If either bit is set, it
 * reads every getter of the model and rewrites all thirteen views together, with no per-view
 * selection. A null model sends null to every text and formats the grade with 0.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 14 to 44 of the 45-slot bindings array. Slots 0 to 13 hold the
        // root and the thirteen text views written in executeBindings.
        sViewsWithIds.put(2131297523, 14);
        sViewsWithIds.put(2131296852, 15);
        sViewsWithIds.put(2131296942, 16);
        sViewsWithIds.put(2131296748, 17);
        sViewsWithIds.put(2131296934, 18);
        sViewsWithIds.put(2131297612, 19);
        sViewsWithIds.put(2131296947, 20);
        sViewsWithIds.put(2131296971, 21);
        sViewsWithIds.put(2131296973, 22);
        sViewsWithIds.put(2131297886, 23);
        sViewsWithIds.put(2131297954, 24);
        sViewsWithIds.put(2131297948, 25);
        sViewsWithIds.put(2131297804, 26);
        sViewsWithIds.put(2131297913, 27);
        sViewsWithIds.put(2131297866, 28);
        sViewsWithIds.put(2131296968, 29);
        sViewsWithIds.put(2131296953, 30);
        sViewsWithIds.put(2131296962, 31);
        sViewsWithIds.put(2131296977, 32);
        sViewsWithIds.put(2131296378, 33);
        sViewsWithIds.put(2131296981, 34);
        sViewsWithIds.put(2131296980, 35);
        sViewsWithIds.put(2131296979, 36);
        sViewsWithIds.put(2131296982, 37);
        sViewsWithIds.put(2131297525, 38);
        sViewsWithIds.put(2131297826, 39);
        sViewsWithIds.put(2131297835, 40);
        sViewsWithIds.put(2131296653, 41);
        sViewsWithIds.put(2131297719, 42);
        sViewsWithIds.put(2131296511, 43);
        sViewsWithIds.put(2131297633, 44);
    }
    // variable methods
    @Override
    public void setMyInfo(@Nullable com.synevia.app.efwapp.model.me.MyInfoModel argMyInfo) {
        this.mMyInfo = argMyInfo;
        synchronized(this) {
            // 0x1 is the only data bit, so any change to myInfo rewrites every bound text view.
            mDirtyFlags |= 0x1L;
        }
        // The id sent to listeners is the same one setVariable accepts.
        notifyPropertyChanged(32);
        // Schedules executeBindings for later rather than running it here.
        super.requestRebind();
    }
    /**
     * Accepts only the myInfo id. Any other id returns false, and a value of another type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setMyInfo((com.synevia.app.efwapp.model.me.MyInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 45 slots from the root, and the private constructor then casts them
        // into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. bindings[0] is the root
        // SwipeRefreshLayout, and each cast requires the layout's view type at that slot.
        super(bindingComponent, root, 0
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[33]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[43]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[41]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.synevia.app.efwapp.ui.view.widget.ObservableScrollView) bindings[19]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[44]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[39]
            , (com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to locate each bound view, starting with the root.
        this.swipeRefreshLayout.setTag(null);
        this.favouriteHouseSaleCountText.setTag(null);
        this.gradeText.setTag(null);
        this.nickNameText.setTag(null);
        this.favouriteNewHouseCountText.setTag(null);
        this.favouriteHouseRentCountText.setTag(null);
        this.allScoreText.setTag(null);
        this.signInDaysText.setTag(null);
        this.benefitsCountText.setTag(null);
        this.favouriteCommunityCountText.setTag(null);
        this.guestHouseRentCountText.setTag(null);
        this.guestRentCustomCountText.setTag(null);
        this.guestHouseSaleCountText.setTag(null);
        this.guestSellCustomCountText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even if setMyInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so a full invalidation runs
                // the whole pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setMyInfo call made during the pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myInfoFavouriteCommunityCount = null;
        java.lang.String myInfoGradeidText = null;
        java.lang.String myInfoBenfitsnum = null;
        java.lang.String myInfoNickName = null;
        // The model is read into a local once, so every getter below is called on the same
        // reference.
        com.synevia.app.efwapp.model.me.MyInfoModel myInfo = mMyInfo;
        java.lang.String myInfoEFWGuestRentcustomCount = null;
        java.lang.String myInfoEFWGuestSellcustomCount = null;
        // gradeid is an int defaulting to 0, so the grade format below always receives a number
        // even when myInfo is null.
        int myInfoGradeid = 0;
        java.lang.String myInfoTotaluserSignInDy = null;
        java.lang.String myInfoEFWGuestHouseSaleCount = null;
        java.lang.String myInfoFavouriteHouseSaleCount = null;
        java.lang.String myInfoFavouriteHouseRentCount = null;
        java.lang.String myInfoAllscore = null;
        java.lang.String myInfoFavouriteNewHouseCount = null;
        java.lang.String myInfoEFWGuestHouseRentCount = null;

        // 0x3 covers both the data bit and the full-invalidation bit, so either one leads to every
        // getter being read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all strings stay null and myInfoGradeid stays 0.
                if (myInfo != null) {
                    // read myInfo.favouriteCommunityCount
                    myInfoFavouriteCommunityCount = myInfo.getFavourite_Community_count();
                    // read myInfo.totaluserSignInDy
                    myInfoTotaluserSignInDy = myInfo.getTotaluser_signIn_dy();
                    // read myInfo.EFWGuestHouseRentCount
                    myInfoEFWGuestHouseRentCount = myInfo.getEFW_Guest_house_rent_count();
                    // read myInfo.EFWGuestHouseSaleCount
                    myInfoEFWGuestHouseSaleCount = myInfo.getEFW_Guest_house_sale_count();
                    // read myInfo.nickName
                    myInfoNickName = myInfo.getNickName();
                    // read myInfo.benfitsnum
                    myInfoBenfitsnum = myInfo.getBenfitsnum();
                    // read myInfo.EFWGuestRentcustomCount
                    myInfoEFWGuestRentcustomCount = myInfo.getEFW_Guest_rentcustom_count();
                    // read myInfo.favouriteHouseSaleCount
                    myInfoFavouriteHouseSaleCount = myInfo.getFavourite_house_sale_count();
                    // read myInfo.favouriteHouseRentCount
                    myInfoFavouriteHouseRentCount = myInfo.getFavourite_house_rent_count();
                    // read myInfo.EFWGuestSellcustomCount
                    myInfoEFWGuestSellcustomCount = myInfo.getEFW_Guest_sellcustom_count();
                    // read myInfo.favouriteNewHouseCount
                    myInfoFavouriteNewHouseCount = myInfo.getFavourite_NewHouse_count();
                    // read myInfo.gradeid
                    myInfoGradeid = myInfo.getGradeid();
                    // read myInfo.allscore
                    myInfoAllscore = myInfo.getAllscore();
                }


                // read String.format(gradeText.getResources().getString(...), myInfo.gradeid)
                myInfoGradeidText = java.lang.String.format(gradeText.getResources().getString(2131821269), myInfoGradeid);
        }
        // Views are written only after every value has been read. For example, setMyInfo gives
        // 0x1, and 0x1 & 0x3 is 1, so all thirteen texts are set.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteHouseSaleCountText, myInfoFavouriteHouseSaleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, myInfoGradeidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, myInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteNewHouseCountText, myInfoFavouriteNewHouseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteHouseRentCountText, myInfoFavouriteHouseRentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allScoreText, myInfoAllscore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInDaysText, myInfoTotaluserSignInDy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitsCountText, myInfoBenfitsnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteCommunityCountText, myInfoFavouriteCommunityCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestHouseRentCountText, myInfoEFWGuestHouseRentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestRentCustomCountText, myInfoEFWGuestRentcustomCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestHouseSaleCountText, myInfoEFWGuestHouseSaleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestSellCustomCountText, myInfoEFWGuestSellcustomCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
