/*
 * Binds the home screen layout to six variables (two models and four strings) and redraws only the
 * views whose inputs changed. Each setter stores its value, sets its own bit in a dirty-flag mask
 * under the object lock, notifies listeners and asks for a rebind. setVariable routes a numeric id
 * to the matching setter. executeBindings later takes and clears the mask, derives display strings
 * from the price and entrust models, and writes them into ten privately held views. Bit 0x40 marks
 * a full invalidation, and every test in executeBindings includes it, so the constructor's call to
 * invalidateAll makes the first pass fill every view.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synevia.app.efwapp.utils.CommonUtils;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 39 of the 40-slot array that mapBindings fills. Slots 0 to
        // 10 hold the root and the ten views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296546, 11);
        sViewsWithIds.put(2131296391, 12);
        sViewsWithIds.put(2131296532, 13);
        sViewsWithIds.put(2131297915, 14);
        sViewsWithIds.put(2131297860, 15);
        sViewsWithIds.put(2131297949, 16);
        sViewsWithIds.put(2131298005, 17);
        sViewsWithIds.put(2131298010, 18);
        sViewsWithIds.put(2131297882, 19);
        sViewsWithIds.put(2131297837, 20);
        sViewsWithIds.put(2131297826, 21);
        sViewsWithIds.put(2131297697, 22);
        sViewsWithIds.put(2131296972, 23);
        sViewsWithIds.put(2131297993, 24);
        sViewsWithIds.put(2131297994, 25);
        sViewsWithIds.put(2131296959, 26);
        sViewsWithIds.put(2131296802, 27);
        sViewsWithIds.put(2131296829, 28);
        sViewsWithIds.put(2131296941, 29);
        sViewsWithIds.put(2131296815, 30);
        sViewsWithIds.put(2131296936, 31);
        sViewsWithIds.put(2131296769, 32);
        sViewsWithIds.put(2131297864, 33);
        sViewsWithIds.put(2131297577, 34);
        sViewsWithIds.put(2131296974, 35);
        sViewsWithIds.put(2131296639, 36);
        sViewsWithIds.put(2131297899, 37);
        sViewsWithIds.put(2131296724, 38);
        sViewsWithIds.put(io.rong.callkit.R.id.viewpager, 39);
    }
    // views
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variable methods
    @Override
    public void setHomeTitle(@Nullable java.lang.String argHomeTitle) {
        this.mhomeTitle = argHomeTitle;
        synchronized(this) {
            // Bit 0x8 is read only by the 0x48 test in executeBindings, so changing the title
            // alone rewrites just mboundView10.
            mDirtyFlags |= 0x8L;
        }
        // The id sent to listeners is the same one setVariable maps to this setter.
        notifyPropertyChanged(15);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setWuxiPrice(@Nullable com.synevia.app.efwapp.model.basedata.WuxiPriceModel argWuxiPrice) {
        this.mwuxiPrice = argWuxiPrice;
        synchronized(this) {
            // Bit 0x1 drives the two average-price views, mboundView1 and mboundView3, through the
            // 0x41 tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEntrustList(@Nullable com.synevia.app.efwapp.model.entrust.EntrustListModel argEntrustList) {
        this.mentrustList = argEntrustList;
        synchronized(this) {
            // Bit 0x20 drives all four entrust views, mboundView5 to mboundView8, through the 0x60
            // tests.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setHomeNote(@Nullable java.lang.String argHomeNote) {
        this.mhomeNote = argHomeNote;
        synchronized(this) {
            // Bit 0x10 drives mboundView4 only.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHomeDesc(@Nullable java.lang.String argHomeDesc) {
        this.mhomeDesc = argHomeDesc;
        synchronized(this) {
            // Bit 0x2 drives mboundView2 only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHomeSubtitle(@Nullable java.lang.String argHomeSubtitle) {
        this.mhomeSubtitle = argHomeSubtitle;
        synchronized(this) {
            // Bit 0x4 drives mboundView9 only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Dispatches a numeric variable id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast. An unknown id changes nothing and returns false, so the
     * caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setWuxiPrice((com.synevia.app.efwapp.model.basedata.WuxiPriceModel) variable);
        }
        else if (45 == variableId) {
            setHomeDesc((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setHomeSubtitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setHomeTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setHomeNote((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setEntrustList((com.synevia.app.efwapp.model.entrust.EntrustListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mapBindings walks the root into a 40-slot array, and the private constructor then hands
     * those slots to the superclass fields and the private views.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields, which is why
        // onFieldChange has nothing to handle. Slot 0 is the root swipe-refresh layout. Each cast
        // requires the layout to put that exact view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.EditText) bindings[36]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.synevia.app.efwapp.ui.view.widget.VerticalSwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.synevia.app.efwapp.ui.view.widget.NoScrollViewPager) bindings[39]
            );
        this.mboundView1 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[1];
        // Clearing the tag drops the marker that mapBindings used to locate this view; the same is
        // done for every view bound below.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes every bound view,
        // even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because 0x40 alone already satisfies every
                // mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs while views are being
        // written then sets a fresh bit and triggers another pass, instead of its change being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wuxiPriceShAvgPrice = null;
        java.lang.String wuxiPriceNewAvgPrice = null;
        java.lang.String wuxiPriceShAvgPriceHomeSeCom = null;
        java.lang.String wuxiPriceNewAvgPriceHomeSeCom = null;
        // Fields are copied into locals once, so the whole pass works from one consistent set of
        // values.
        com.synevia.app.efwapp.model.basedata.WuxiPriceModel wuxiPrice = mwuxiPrice;
        java.lang.String homeDesc = mhomeDesc;
        java.lang.String homeSubtitle = mhomeSubtitle;
        java.lang.String homeTitle = mhomeTitle;
        java.lang.String homeNote = mhomeNote;
        com.synevia.app.efwapp.model.entrust.EntrustListModel entrustList = mentrustList;
        int entrustListType = 0;
        java.lang.String entrustListPrice = null;
        java.lang.String entrustListLoudong = null;
        java.lang.String entrustListVillagename = null;
        java.lang.String entrustListMenpai = null;
        java.lang.Boolean entrustListTypeInt = null;
        java.lang.String entrustListPriceEntrustListType = null;
        java.lang.String stringFormatEntrustListLoudongEntrustListMenpai = null;
        java.lang.String entrustListVillageNameEntrustListVillagenameDefaultString = null;
        java.lang.String stringFormatEntrustListType = null;

        // Runs when wuxiPrice changed (0x1) or on full invalidation (0x40).
        if ((dirtyFlags & 0x41L) != 0) {



                // A null model leaves both prices null, and they are still passed on to the
                // fallback call below.
                if (wuxiPrice != null) {
                    // read wuxiPrice.newAvgPrice
                    wuxiPriceNewAvgPrice = wuxiPrice.getNewAvgPrice();
                    // read wuxiPrice.shAvgPrice
                    wuxiPriceShAvgPrice = wuxiPrice.getShAvgPrice();
                }


                // Each price goes through CommonUtils.fallbackIfBlank with the same string
                // resource as the second argument. The resource is read from the view the result
                // ends up in.
                wuxiPriceNewAvgPriceHomeSeCom = com.synevia.app.efwapp.utils.CommonUtils.fallbackIfBlank(wuxiPriceNewAvgPrice, mboundView3.getResources().getString(2131822410));
                wuxiPriceShAvgPriceHomeSeCom = com.synevia.app.efwapp.utils.CommonUtils.fallbackIfBlank(wuxiPriceShAvgPrice, mboundView1.getResources().getString(2131822410));
        }
        // 0x60 combines the entrustList bit 0x20 with the full-invalidation bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {



                // When entrustList is null, its strings stay null and entrustListType stays 0, so
                // the type test below picks the type-0 label.
                if (entrustList != null) {
                    // read entrustList.villagename
                    entrustListVillagename = entrustList.getVillagename();
                    // read entrustList.menpai
                    entrustListMenpai = entrustList.getMenpai();
                    // read entrustList.loudong
                    entrustListLoudong = entrustList.getLoudong();
                    // read entrustList.type
                    entrustListType = entrustList.getType();
                    // read entrustList.price
                    entrustListPrice = entrustList.getPrice();
                }


                entrustListVillageNameEntrustListVillagenameDefaultString = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(entrustListVillagename);
                // Loudong and menpai are substituted, in that order, into a format string resource
                // for the ShowLabelValue view mboundView6.
                stringFormatEntrustListLoudongEntrustListMenpai = java.lang.String.format(mboundView6.getResources().getString(2131820849), entrustListLoudong, entrustListMenpai);


                // read (entrustList.type) == (0)
                entrustListTypeInt = (entrustListType) == (0);
            // Records which side of the type test was taken, as flag 7 or flag 8 of the mapping
            // below, in the local copy of the flags.
            if((dirtyFlags & 0x60L) != 0) {
                if(entrustListTypeInt) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // The price goes through CommonUtils.defaultIfBlank, the same call used for the
                // village name.
                entrustListPriceEntrustListType = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(entrustListPrice);
                // type 0 and all other types show different labels
                stringFormatEntrustListType = ((entrustListTypeInt) ? (mboundView8.getResources().getString(2131821281)) : (mboundView8.getResources().getString(2131821078)));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setText(wuxiPriceShAvgPriceHomeSeCom);
            this.mboundView3.setText(wuxiPriceNewAvgPriceHomeSeCom);
        }
        // Each write block tests its own bit plus 0x40. For example, a call to setHomeTitle alone
        // sets 0x8; 0x8 & 0x48 is nonzero here, while every other mask gives 0, so only
        // mboundView10 is rewritten.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, homeTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeDesc);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeNote);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entrustListVillageNameEntrustListVillagenameDefaultString);
            // mboundView6 is a ShowLabelValue, so it takes its text through setShowLabelValue
            // rather than the TextView adapter.
            this.mboundView6.setShowLabelValue(stringFormatEntrustListLoudongEntrustListMenpai);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entrustListPriceEntrustListType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatEntrustListType);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, homeSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wuxiPrice
        flag 1 (0x2L): homeDesc
        flag 2 (0x4L): homeSubtitle
        flag 3 (0x8L): homeTitle
        flag 4 (0x10L): homeNote
        flag 5 (0x20L): entrustList
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): (entrustList.type) != (0)
        flag 8 (0x100L): (entrustList.type) == (0)
    flag mapping end*/
}
