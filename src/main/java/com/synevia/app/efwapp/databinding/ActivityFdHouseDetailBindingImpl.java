/*
 * Keeps a detail screen's text views in step with a detail model and a rent flag. Each setter
 * stores its value, marks its own dirty bit (0x1 for the model, 0x2 for rent), announces the
 * property id and asks for a rebind. invalidateAll instead replaces the flags with 0x4.
 * executeBindings later takes and clears the flags under the lock and rewrites only the groups
 * whose mask matches: 0x5 for the three model texts and 0x6 for the three rent-dependent texts.
 * Model texts pass through CommonUtils helpers, and rent texts come from string resources chosen
 * by isRent.
 */
package com.synevia.app.efwapp.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.fd.FDDetailModel;
import com.synevia.app.efwapp.utils.CommonUtils;

import io.rong.callkit.R;

public class ActivityFdHouseDetailBindingImpl extends ActivityFdHouseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 26 are looked up by view id. Slots 0 to 6 are the root and the six views that
        // carry expressions, so the array needs 27 entries.
        sViewsWithIds.put(2131296894, 7);
        sViewsWithIds.put(2131296895, 8);
        sViewsWithIds.put(2131296781, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(io.rong.imkit.R.id.tv_title, 11);
        sViewsWithIds.put(io.rong.imkit.R.id.topPanel, 12);
        sViewsWithIds.put(2131296815, 13);
        sViewsWithIds.put(2131297879, 14);
        sViewsWithIds.put(2131297933, 15);
        sViewsWithIds.put(2131297976, 16);
        sViewsWithIds.put(2131296682, 17);
        sViewsWithIds.put(2131297979, 18);
        sViewsWithIds.put(2131297856, 19);
        sViewsWithIds.put(2131298015, 20);
        sViewsWithIds.put(2131297830, 21);
        sViewsWithIds.put(2131297863, 22);
        sViewsWithIds.put(2131297849, 23);
        sViewsWithIds.put(2131297599, 24);
        sViewsWithIds.put(2131297959, 25);
        sViewsWithIds.put(2131297555, 26);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityFdHouseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFdHouseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange has nothing to react to. The
        // casts must follow the base constructor's parameter order. A swapped slot would hand a
        // view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (Flow) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (RecyclerView) bindings[26]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Each of slots 0 to 6 has its tag cleared once mapped: slots 0 and 1 through private
        // fields, and the other five through base-class fields.
        this.lookhouseNameView.setTag(null);
        this.lpzdView.setTag(null);
        this.totalPriceView.setTag(null);
        this.labelView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // This runs after every view is assigned, so the first pass, scheduled with flag 0x4,
        // fills every bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 or 0x2 is dropped.
                // Because 0x4 lies inside both masks 0x5 and 0x6, the next pass still rewrites all
                // six texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 routes to detailModel and id 25 to isRent. Returning false tells the caller the
        // variable is not part of this layout. A null passed for id 25 throws NullPointerException
        // when it is unboxed to boolean.
        if (32 == variableId) {
            setDetailModel((FDDetailModel) variable);
        }
        else if (25 == variableId) {
            setIsRent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable FDDetailModel DetailModel) {
        // The field is written before the flag, and the pass reads the field only after taking the
        // flags. A null model is accepted and sends the model texts down the null path.
        this.detailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 32 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsRent(boolean IsRent) {
        // Only bit 0x2 is set, so the next pass skips the model texts, since 0x2 & 0x5 is 0.
        this.isRent = IsRent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FDDetailModel detailModel = this.detailModel;
        boolean isRent = this.isRent;
        String statusText = null;
        String totalPriceText;
        String lpzdText;
        String lookhouseNameText;

        // Worked case: after setIsRent alone the flags are 0x2, and 0x2 & 0x5 is 0, so this block
        // and the model writes below are skipped and those views keep their old text. After
        // invalidateAll, 0x4 & 0x5 is 4 and they are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                String totalPrice;
                String lpzd;
                String lookhouseName;
                // With no model, all three values stay null and are still handed to the
                // CommonUtils helpers, so those helpers decide what an empty model shows.
                if (detailModel != null) {
                    totalPrice = detailModel.getTotal_price();
                    lpzd = detailModel.getLpzd();
                    lookhouseName = detailModel.getLookhouse_name();
                }
                else {
                    lookhouseName = null;
                    totalPrice = null;
                    lpzd = null;
                }
                totalPriceText = CommonUtils.formatPrice(totalPrice);
                lpzdText = CommonUtils.defaultIfBlank(lpzd);
                // The unit string is fetched through the target view's resources on every matching
                // pass.
                lookhouseNameText = CommonUtils.formatWithUnit(lookhouseName, lookhouseNameView.getResources().getString(2131820844));
        }
        else {
            lookhouseNameText = null;
            totalPriceText = null;
            lpzdText = null;
        }
        String labelText;
        String actionText;
        // 0x6 is isRent (0x2) or invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isRent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Each text picks one of two strings according to isRent.
            actionText = actionView.getResources().getString(isRent ? 2131822340 : 2131822341);
            labelText = labelView.getResources().getString(isRent ? 2131821078 : 2131821281);
            Resources resources;
            int statusTextId;
            if (isRent) {
                resources = mboundView1.getResources();
                statusTextId = 2131820935;
            }
            else {
                resources = mboundView1.getResources();
                statusTextId = 2131820939;
            }
            // statusText is set only inside this block, so it stays null on passes where the rent
            // texts are not written.
            statusText = resources.getString(statusTextId);
        }
        else {
            actionText = null;
            labelText = null;
        }
        // All three selection texts are written together from the same pass, so they always
        // reflect one value of isRent.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, statusText);
            TextViewBindingAdapter.setText(labelView, labelText);
            TextViewBindingAdapter.setText(actionView, actionText);
        }
        // These setText calls run only on a 0x1 or 0x4 pass, the same condition as the block that
        // computed the strings, so the null defaults from the else branch above never reach the
        // views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.lookhouseNameView, lookhouseNameText);
            TextViewBindingAdapter.setText(this.lpzdView, lpzdText);
            TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
        }
    }
    // dirty flag bits: 0x1 detailModel, 0x2 isRent, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
