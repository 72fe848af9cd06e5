/*
 * Implements the calculator binding by tracking which bindable values changed in a bit mask and
 * copying only those into the layout's text views. Each setter stores its value, ORs in its own
 * bit, notifies property listeners and requests a rebind. executeBindings later takes and clears
 * the mask under the lock, then writes each view whose mask matches. The mode label and the shown
 * result both depend on degreeMode, which picks the string resource for modeText and chooses
 * between result and alternateResult.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slots 6 and 7 are located by id here; mapBindings fills slots 0 to 5 itself, for
        // eight slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.linearLayout2, 6);
        sViewsWithIds.put(com.synevia.app.efwapp.R.id.smartTable, 7);
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 mark result, valueThree, valueTwo, degreeMode,
     * valueOne and alternateResult as changed, and 0x40 means rebind everything; -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView modeText;
    @NonNull
    private final android.widget.TextView resultText;
    @NonNull
    private final android.widget.TextView valueOneText;
    @NonNull
    private final android.widget.TextView valueThreeText;
    @NonNull
    private final android.widget.TextView valueTwoText;

    public FragmentCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.bin.david.form.core.SmartTable) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.modeText = (android.widget.TextView) bindings[1];
        this.modeText.setTag(null);
        this.resultText = (android.widget.TextView) bindings[2];
        this.resultText.setTag(null);
        this.valueOneText = (android.widget.TextView) bindings[3];
        this.valueOneText.setTag(null);
        this.valueThreeText = (android.widget.TextView) bindings[5];
        this.valueThreeText.setTag(null);
        this.valueTwoText = (android.widget.TextView) bindings[4];
        this.valueTwoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the 0x40 bit is enough because every view's mask in executeBindings
            // includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps each numeric variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing state.
        if (11 == variableId) {
            setResult((String) variable);
        } else if (31 == variableId) {
            setValueThree((String) variable);
        } else if (41 == variableId) {
            setValueTwo((String) variable);
        } else if (19 == variableId) {
            setDegreeMode((Boolean) variable);
        } else if (3 == variableId) {
            setValueOne((String) variable);
        } else if (10 == variableId) {
            setAlternateResult((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValueOne(@Nullable String ValueOne) {
        this.valueOne = ValueOne;
        synchronized (this) {
            // The lock makes the read-modify-write of the mask atomic against executeBindings,
            // which swaps it to 0 under the same lock.
            mDirtyFlags |= 0x10L;
        }
        // Listeners are notified first, then requestRebind schedules executeBindings, so several
        // setters called in a row may be flushed in a single pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAlternateResult(@Nullable String AlternateResult) {
        this.alternateResult = AlternateResult;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setResult(@Nullable String Result) {
        this.result = Result;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setDegreeMode(@Nullable Boolean DegreeMode) {
        this.degreeMode = DegreeMode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setValueThree(@Nullable String ValueThree) {
        this.valueThree = ValueThree;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setValueTwo(@Nullable String ValueTwo) {
        this.valueTwo = ValueTwo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String result = this.result;
        java.lang.String valueThree = this.valueThree;
        java.lang.String valueTwo = this.valueTwo;
        java.lang.Boolean degreeMode = this.degreeMode;
        java.lang.String valueOne = this.valueOne;
        boolean isDegreeMode = false;
        java.lang.String alternateResult = this.alternateResult;
        java.lang.String modeLabel;
        // 0x69 covers result, alternateResult, degreeMode and the full rebind, which are the
        // inputs to shownResult. safeUnbox turns a null degreeMode into false.
        if ((dirtyFlags & 0x69L) != 0) {
            isDegreeMode = ViewDataBinding.safeUnbox(degreeMode);
            if ((dirtyFlags & 0x69L) != 0) {
                dirtyFlags |= isDegreeMode ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= isDegreeMode ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // Only a degreeMode change or a full rebind (mask 0x48) reloads the label from the
                // modeText view's resources.
                modeLabel = this.modeText.getResources().getString(isDegreeMode ? 2131820752 : 2131820751);
            } else {
                modeLabel = null;
            }
        } else {
            modeLabel = null;
        }
        // In degree mode the result is shown, otherwise the alternate result
        java.lang.String shownResult;
        // Example: after setAlternateResult("3.5") the mask is 0x20, which matches 0x69 but not
        // 0x48. degreeMode is unboxed, shownResult becomes "3.5" when the mode is false or null,
        // and only resultText is rewritten.
        if ((dirtyFlags & 0x69L) != 0) {
            shownResult = isDegreeMode ? result : alternateResult;
        } else {
            shownResult = null;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.modeText, modeLabel);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            TextViewBindingAdapter.setText(this.resultText, shownResult);
        }
        // Each input view is rewritten only when its own bit or the full-rebind bit is set: 0x50
        // for valueOne, 0x42 for valueThree and 0x44 for valueTwo.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.valueOneText, valueOne);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.valueThreeText, valueThree);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.valueTwoText, valueTwo);
        }
    }
}
