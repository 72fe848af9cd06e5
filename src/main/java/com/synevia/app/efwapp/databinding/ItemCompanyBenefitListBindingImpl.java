/*
 * Fills a company benefit row from a CompanyBenefitListModel. Price passes through
 * CommonUtils.defaultIfBlank alone, while code, realname and usetime are each placed after a
 * string resource used as a prefix. setCompanyBenefitList and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. Later, executeBindings snapshots and clears those bits under
 * the lock and rewrites the four TextViews. The constructor must finish storing views before
 * invalidateAll, since binding reads resources through them.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.utils.CommonUtils;

public class ItemCompanyBenefitListBindingImpl extends ItemCompanyBenefitListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 hold views without binding expressions and are found by id; slots 0 to 4
        // are found by tag, which gives seven slots in total.
        sViewsWithIds.put(R.id.topline, 5);
        sViewsWithIds.put(R.id.extraView, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView codeView;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemCompanyBenefitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCompanyBenefitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes extraView and slot 5 becomes iconView, as the id table above sets them; a
        // layout change means updating both places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on views found by tag; extraView and iconView were found by id and
        // are left alone.
        this.container.setTag(null);
        this.priceView = (android.widget.TextView) bindings[1];
        this.priceView.setTag(null);
        this.codeView = (android.widget.TextView) bindings[2];
        this.codeView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.usetimeView.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so the row is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate flag and lies inside the 0x3 mask that executeBindings
                // checks.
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
        // Only id 32 is handled; it is also the id that setCompanyBenefitList reports through
        // notifyPropertyChanged.
        if (32 == variableId) {
            setCompanyBenefitList((com.synevia.app.efwapp.model.me.CompanyBenefitListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyBenefitList(@Nullable com.synevia.app.efwapp.model.me.CompanyBenefitListModel CompanyBenefitList) {
        // Null is accepted; the next pass then passes null into every helper.
        this.companyBenefitList = CompanyBenefitList;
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
            // Snapshot and clear happen under one lock, so a setter that runs at the same time
            // sets a new bit for a later pass and its change is not wiped.
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.me.CompanyBenefitListModel companyBenefitList = this.companyBenefitList;
        java.lang.String stringUtilsFormatDateOnlyCompanyBenefitListUsetime = null;
        java.lang.String stringUtilsDefaultIfBlankCompanyBenefitListRealname = null;
        java.lang.String companyBenefitListPrice = null;
        java.lang.String stringUtilsDefaultIfBlankCompanyBenefitListCode = null;
        java.lang.String companyBenefitListUsetime = null;
        java.lang.String companyBenefitListCode = null;
        java.lang.String companyBenefitListRealname = null;
        java.lang.String stringUtilsDefaultIfBlankCompanyBenefitListPrice = null;
        java.lang.String usetimeViewResourcesGetStringRString2131820810FormatStringUtilsFormatDateOnlyCompanyBenefitListUsetime = null;
        java.lang.String nameViewResourcesGetStringRString2131820806FormatStringUtilsDefaultIfBlankCompanyBenefitListRealname = null;
        java.lang.String codeViewResourcesGetStringRString2131820815FormatStringUtilsDefaultIfBlankCompanyBenefitListCode = null;

        // Either the model bit 0x1 or the invalidate bit 0x2 triggers a recompute of all four
        // texts; no single field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the four raw values stay null and still go through the
                // CommonUtils calls.
                if (companyBenefitList != null) {
                    // read companyBenefitList.price
                    companyBenefitListPrice = companyBenefitList.getPrice();
                    // read companyBenefitList.code
                    companyBenefitListCode = companyBenefitList.getCode();
                    // read companyBenefitList.usetime
                    companyBenefitListUsetime = companyBenefitList.getUsetime();
                    // read companyBenefitList.realname
                    companyBenefitListRealname = companyBenefitList.getRealname();
                }


                // read CommonUtils.defaultIfBlank(companyBenefitList.price)
                stringUtilsDefaultIfBlankCompanyBenefitListPrice = CommonUtils.defaultIfBlank(companyBenefitListPrice);
                // read CommonUtils.defaultIfBlank(companyBenefitList.code)
                stringUtilsDefaultIfBlankCompanyBenefitListCode = CommonUtils.defaultIfBlank(companyBenefitListCode);
                // read CommonUtils.formatDateOnly(companyBenefitList.usetime)
                stringUtilsFormatDateOnlyCompanyBenefitListUsetime = CommonUtils.formatDateOnly(companyBenefitListUsetime);
                // read CommonUtils.defaultIfBlank(companyBenefitList.realname)
                stringUtilsDefaultIfBlankCompanyBenefitListRealname = CommonUtils.defaultIfBlank(companyBenefitListRealname);


                // read (codeView.getResources().getString(2131820815)) + (CommonUtils.defaultIfBlank(companyBenefitList.code))
                codeViewResourcesGetStringRString2131820815FormatStringUtilsDefaultIfBlankCompanyBenefitListCode = (codeView.getResources().getString(2131820815)) + (stringUtilsDefaultIfBlankCompanyBenefitListCode);
                // read (usetimeView.getResources().getString(2131820810)) + (CommonUtils.formatDateOnly(companyBenefitList.usetime))
                usetimeViewResourcesGetStringRString2131820810FormatStringUtilsFormatDateOnlyCompanyBenefitListUsetime = (usetimeView.getResources().getString(2131820810)) + (stringUtilsFormatDateOnlyCompanyBenefitListUsetime);
                // read (nameView.getResources().getString(2131820806)) + (CommonUtils.defaultIfBlank(companyBenefitList.realname))
                nameViewResourcesGetStringRString2131820806FormatStringUtilsDefaultIfBlankCompanyBenefitListRealname = (nameView.getResources().getString(2131820806)) + (stringUtilsDefaultIfBlankCompanyBenefitListRealname);
        }
        // The three prefixed texts are built with +, not String.format, so each resource text sits
        // right before the helper's result with no separator added; price is written with no
        // prefix.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, stringUtilsDefaultIfBlankCompanyBenefitListPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, codeViewResourcesGetStringRString2131820815FormatStringUtilsDefaultIfBlankCompanyBenefitListCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewResourcesGetStringRString2131820806FormatStringUtilsDefaultIfBlankCompanyBenefitListRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usetimeView, usetimeViewResourcesGetStringRString2131820810FormatStringUtilsFormatDateOnlyCompanyBenefitListUsetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyBenefitList
        flag 1 (0x2L): null
    flag mapping end*/
}
