/*
 * Drives two panels, two labels and one action view from the inherited isRent flag. setIsRent
 * stores the flag, sets bit 0x1 in dirtyFlags and asks for a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the object's lock. If either bit was set,
 * it computes all five values for the current mode and applies them together. The twenty views are
 * mapped once in the constructor, and executeBindings changes only filterPanel, rangePanel,
 * actionButton, leftLabel and rightLabel.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.rong.imlib.R;

/**
 * Binds isRent to show exactly one of filterPanel and rangePanel. It also sets the background of
 * actionButton and the text color of both labels.
 */
public class ActivityFindHouseBindingImpl extends ActivityFindHouseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 19 of the mapped array come from these view ids. Slot 0 is the root, and
        // slots 1 to 5 are not listed here.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131296393, 7);
        sViewsWithIds.put(2131297516, 8);
        sViewsWithIds.put(2131296473, 9);
        sViewsWithIds.put(2131297538, 10);
        sViewsWithIds.put(2131297492, 11);
        sViewsWithIds.put(2131296676, 12);
        sViewsWithIds.put(2131297950, 13);
        sViewsWithIds.put(2131297162, 14);
        sViewsWithIds.put(2131297935, 15);
        sViewsWithIds.put(2131297161, 16);
        sViewsWithIds.put(2131296976, 17);
        sViewsWithIds.put(2131297932, 18);
        sViewsWithIds.put(2131296461, 19);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs. executeBindings declares a local with the same name and reaches this field
     * only through this.dirtyFlags.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout filterPanel;
    @NonNull
    private final android.widget.LinearLayout rangePanel;

    public ActivityFindHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 20 slots, indices 0 to 19. A view of another type in a slot fails at
        // the casts below with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFindHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched. The seventeen views
        // after it become base-class fields in the order given.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.synevia.app.efwapp.ui.view.widget.seekbar.RangeSeekBar) bindings[16]
            , (com.synevia.app.efwapp.ui.view.widget.seekbar.RangeSeekBar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterPanel = (android.widget.LinearLayout) bindings[4];
        this.filterPanel.setTag(null);
        this.rangePanel = (android.widget.LinearLayout) bindings[5];
        this.rangePanel.setTag(null);
        this.actionButton.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        // A full refresh is requested so both panels get a definite visibility on the first pass,
        // before any setIsRent call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh and 0x1 is set by setIsRent. Either one restyles all
                // five views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            // Casting Object to boolean unboxes it, so null throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setIsRent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRent(boolean IsRent) {
        // The field is written before the bit is set, so the pass that consumes the bit sees this
        // value or a newer one.
        this.isRent = IsRent;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never reports a change and never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local copy is taken and the field zeroed in one locked step. A setIsRent that runs
        // during the pass sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable actionButtonBackground = null;
        boolean isRent = this.isRent;
        int filterPanelVisibility = 0;
        int rangePanelVisibility = 0;
        int leftLabelColor = 0;
        int rightLabelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (isRent) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isRent true gives filterPanel VISIBLE, rangePanel GONE, both labels in
            // platform black and the first drawable. isRent false flips both visibilities and uses
            // the app color with the second drawable. Both labels always get the same color.
            if (isRent) {
                filterPanelVisibility = android.view.View.VISIBLE;
                rangePanelVisibility = android.view.View.GONE;
                leftLabelColor = getColorFromResource(this.leftLabel, android.R.color.black);
                actionButtonBackground = AppCompatResources.getDrawable(this.actionButton.getContext(), 2131230840);
                rightLabelColor = getColorFromResource(this.rightLabel, android.R.color.black);
            }
            else {
                filterPanelVisibility = android.view.View.GONE;
                rangePanelVisibility = android.view.View.VISIBLE;
                leftLabelColor = getColorFromResource(this.leftLabel, 2131100176);
                actionButtonBackground = AppCompatResources.getDrawable(this.actionButton.getContext(), 2131230808);
                rightLabelColor = getColorFromResource(this.rightLabel, 2131100176);
            }
        }
        // All five views are set in one block, so after a pass the panels, labels and button never
        // disagree about the mode.
        if ((dirtyFlags & 0x3L) != 0) {

            this.filterPanel.setVisibility(filterPanelVisibility);
            this.rangePanel.setVisibility(rangePanelVisibility);
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            this.leftLabel.setTextColor(leftLabelColor);
            this.rightLabel.setTextColor(rightLabelColor);
        }
    }
}
