/*
 * Fills a detail layout from one ManageDetailModel, using values read from the model and from its
 * newDic and newHouse parts. setDetailModel stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads every value, passes each through a CommonUtils helper and
 * writes all of them to thirteen views in one block. There is a single data bit, so any model
 * change rewrites every view. invalidateAll ends the constructor, so the first pass fills the
 * views even before a model is set.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.jpush.client.android.R;

public class FragmentNewManageDetailBindingImpl extends FragmentNewManageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
 
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14, the ScrollView, is found by the content_view id. Slots 0 to 13 of the
        // fifteen-slot array have no id entry.
        sViewsWithIds.put(R.id.content_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mAreaView;
    @NonNull
    private final android.widget.TextView mAddressView;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mLicenceView;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mDeveloperView;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mCompanyView;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue mPriceView;
    @NonNull
    private final com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue mInfoView;

    public FragmentNewManageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewManageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13, 14, 11, 9, 8, 10 and 12 go to the base class in that order. The ScrollView in
        // slot 14 is the only one of them that is not tag-cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mTitleView.setTag(null);
        this.mSaleInfoView.setTag(null);
        // Slots 0 to 7 hold the root layout and seven widgets that only this class refers to.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mAreaView = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[1];
        this.mAreaView.setTag(null);
        this.mAddressView = (android.widget.TextView) bindings[2];
        this.mAddressView.setTag(null);
        this.mLicenceView = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3];
        this.mLicenceView.setTag(null);
        this.mDeveloperView = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[4];
        this.mDeveloperView.setTag(null);
        this.mCompanyView = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[5];
        this.mCompanyView.setTag(null);
        this.mPriceView = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[6];
        this.mPriceView.setTag(null);
        this.mInfoView = (com.synevia.app.efwapp.ui.view.widget.ShowLeftAndRightTitleValue) bindings[7];
        this.mInfoView.setTag(null);
        this.mPriceContentsView.setTag(null);
        this.mContentsView.setTag(null);
        this.mCommissionView.setTag(null);
        this.mZbptView.setTag(null);
        setRootTag(root);
        // Must come last, because it requests the first pass, and that pass uses the view fields
        // just assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, just above the single data bit 0x1.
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
        // 36 is the only id accepted here, the same id that setDetailModel notifies. Other ids
        // return false, and a value that is not a ManageDetailModel throws ClassCastException.
        if (36 == variableId) {
            setDetailModel((com.synevia.app.efwapp.model.newmanager.ManageDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable com.synevia.app.efwapp.model.newmanager.ManageDetailModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // Every call sets 0x1, whether the model is new or the same one, so each call leads to
            // a pass that rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a model set during this
            // pass re-marks 0x1 for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synevia.app.efwapp.model.newmanager.ManageDetailModel detailModel = mDetailModel;
        com.synevia.app.efwapp.model.newmanager.ManageDetailModel.ManageDic newDic = null;
        com.synevia.app.efwapp.model.newmanager.ManageDetailModel.ManageHouse newHouse = null;
        java.lang.String property_types = null;
        java.lang.String pro_company = null;
        java.lang.String addr = null;
        java.lang.String dev_name = null;
        java.lang.String quyu = null;
        java.lang.String certificate = null;
        java.lang.String pro_money = null;
        java.lang.String sfbl = null;
        java.lang.String shagnquan = null;
        java.lang.String pricecontents = null;
        java.lang.String zbpt = null;
        java.lang.String commission = null;
        java.lang.String sfxg = null;
        java.lang.String contents = null;
        java.lang.String xmys = null;
        java.lang.String sale_info = null;
        java.lang.String sfxgText = null;
        java.lang.String newDicProMoneyStringPrice = null;
        java.lang.String newDicQuyuShagnquanStringArea = null;

        // Mask 0x3 covers the model bit and the full-rebind bit. This block and the block that
        // writes the views share the mask, so values computed here are always written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when the level above it is non-null. A null model leaves
                // every value null, and a model with newDic but no newHouse fills only the newDic
                // values.
                if (detailModel != null) {
                    // read detailModel.newDic
                    newDic = detailModel.getNewDic();
                    // read detailModel.newHouse
                    newHouse = detailModel.getNewHouse();
                    // read detailModel.property_types
                    property_types = detailModel.getProperty_types();
                }
                if (newDic != null) {
                    // read detailModel.newDic.pro_company
                    pro_company = newDic.getPro_company();
                    // read detailModel.newDic.addr
                    addr = newDic.getAddr();
                    // read detailModel.newDic.dev_name
                    dev_name = newDic.getDev_name();
                    // read detailModel.newDic.quyu
                    quyu = newDic.getQuyu();
                    // read detailModel.newDic.certificate
                    certificate = newDic.getCertificate();
                    // read detailModel.newDic.pro_money
                    pro_money = newDic.getPro_money();
                    // read detailModel.newDic.shagnquan
                    shagnquan = newDic.getShagnquan();
                }
                if (newHouse != null) {
                    // read detailModel.newHouse.sfbl
                    sfbl = newHouse.getSfbl();
                    // read detailModel.newHouse.pricecontents
                    pricecontents = newHouse.getPricecontents();
                    // read detailModel.newHouse.zbpt
                    zbpt = newHouse.getZbpt();
                    // read detailModel.newHouse.commission
                    commission = newHouse.getCommission();
                    // read detailModel.newHouse.sfxg
                    sfxg = newHouse.getSfxg();
                    // read detailModel.newHouse.contents
                    contents = newHouse.getContents();
                    // read detailModel.newHouse.xmys
                    xmys = newHouse.getXmys();
                    // read detailModel.newHouse.sale_info
                    sale_info = newHouse.getSale_info();
                }




                // Every string reaches CommonUtils here, nulls included, so a view shows whatever
                // these helpers return for a missing value. sfxg, quyu, shagnquan and pro_money go
                // only through the formatting helpers, not through defaultIfBlank.
                property_types = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(property_types);
                pro_company = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(pro_company);
                sfxgText = com.synevia.app.efwapp.utils.CommonUtils.formatStatusText(sfxg, 0);
                addr = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(addr);
                dev_name = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(dev_name);
                certificate = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(certificate);
                // The area text combines two inputs, with quyu first and shagnquan second.
                newDicQuyuShagnquanStringArea = com.synevia.app.efwapp.utils.CommonUtils.joinWithSpacedDash(quyu, shagnquan);
                // The unit string is read from mPriceView's resources on every pass that reaches
                // this block.
                newDicProMoneyStringPrice = com.synevia.app.efwapp.utils.CommonUtils.formatWithUnit(pro_money, mPriceView.getResources().getString(2131821080));
                sfbl = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(sfbl);
                pricecontents = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(pricecontents);
                zbpt = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(zbpt);
                commission = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(commission);
                contents = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(contents);
                xmys = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(xmys);
                sale_info = com.synevia.app.efwapp.utils.CommonUtils.defaultIfBlank(sale_info);
        }
        // One mask guards all the writes. Example: setDetailModel leaves 0x1, 0x1 & 0x3 is
        // non-zero, and all fifteen setter calls run, even for values that did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, xmys);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSaleInfoView, sale_info);
            // The label widgets take their values through their own setters rather than through
            // TextViewBindingAdapter.
            this.mAreaView.setShowLabelValue(newDicQuyuShagnquanStringArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressView, addr);
            this.mLicenceView.setShowLabelValue(certificate);
            this.mDeveloperView.setShowLabelValue(dev_name);
            this.mCompanyView.setShowLabelValue(pro_company);
            // mPriceView shows property_types on the left and the price with its unit on the
            // right. mInfoView pairs sfbl with the status text made from sfxg.
            this.mPriceView.setLeftTitleValue(property_types);
            this.mPriceView.setRightTitleValue(newDicProMoneyStringPrice);
            this.mInfoView.setLeftTitleValue(sfbl);
            this.mInfoView.setRightTitleValue(sfxgText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceContentsView, pricecontents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentsView, contents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommissionView, commission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mZbptView, zbpt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel
        flag mapping end*/
}
