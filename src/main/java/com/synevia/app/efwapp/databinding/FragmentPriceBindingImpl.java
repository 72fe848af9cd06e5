/*
 * Writes a HouseDicModel and a title into six TextViews of the price tab and passes the five
 * id-mapped views to the base class. Each setter stores its value, sets its own dirty bit and
 * requests a rebind; invalidateAll sets a third bit that stands for everything. executeBindings
 * takes and clears all bits under the lock, then runs two independent blocks, one for the five
 * house texts and one for the title, each gated on its own bit or the full-rebind bit.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.myhouse.HouseDicModel;

/**
 * Slots 1 to 6 are the texts: village name, title, average price, address, rent count, sale count.
 */
public class FragmentPriceBindingImpl extends FragmentPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 7 to 11; slots 0 to 6 are the root and the six texts.
        sViewsWithIds.put(R.id.first_layout, 7);
        sViewsWithIds.put(R.id.price_chart, 8);
        sViewsWithIds.put(R.id.second_layout, 9);
        sViewsWithIds.put(R.id.tag_group, 10);
        sViewsWithIds.put(R.id.tags_layout, 11);
    }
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
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public FragmentPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (LinearLayout) bindings[9]
            , (com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup) bindings[10]
            , (LinearLayout) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Called last so the cached text views exist; it replaces the all-ones initial flags with
        // 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 32 selects houseDic and 51 the title; any other id returns false and changes nothing.
        if (32 == variableId) {
            setHouseDic((HouseDicModel) variable);
        }
        else if (51 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHouseDic(@Nullable HouseDicModel HouseDic) {
        this.mHouseDic = HouseDic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            // Copying and clearing together means a setter called mid-pass leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseDicModel houseDic = mHouseDic;
        // Both variables are read once into locals so each block works from one snapshot of the
        // fields.
        String title = mTitle;
        String hdname = null;
        String averagePrice = null;
        String addr = null;
        String rentCount = null;
        String esfCount = null;
        // 0x5 is houseDic + full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            if (houseDic != null) {
                hdname = houseDic.getHdname();
                // The resource string is the format pattern and the average price its argument;
                // the resources come from the view that will show the result.
                averagePrice = String.format(this.mboundView3.getResources().getString(R.string.format_how_much_per_square_metre_unit), houseDic.getAveragePrice());
                addr = houseDic.getAddr();
                rentCount = houseDic.getRent_count();
                esfCount = houseDic.getEsf_count();
            }
            // These writes sit outside the null check, so a null houseDic clears all five texts to
            // null rather than leaving old values.
            TextViewBindingAdapter.setText(this.mboundView1, hdname);
            TextViewBindingAdapter.setText(this.mboundView3, averagePrice);
            TextViewBindingAdapter.setText(this.mboundView4, addr);
            TextViewBindingAdapter.setText(this.mboundView5, rentCount);
            TextViewBindingAdapter.setText(this.mboundView6, esfCount);
        }
        // 0x6 is title + full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // The title is set even when null, which clears the text.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flags: bit 0 houseDic, bit 1 title, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
