/*
 * Binds the dialog's message text and the visibility of the cancel button and the view beside it.
 * close, title and confirm are located by id, while the cancel button, message view and that extra
 * view come from binding tags. Setting id 8 (message) or 21 (hideCancel) sets its bit, notifies
 * that id and requests a rebind. executeBindings updates visibility only for a hideCancel change
 * or a full rebind, and text only for a message change or a full rebind.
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

public class MsgDialogBindingImpl extends MsgDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The id-mapped views take slots 4 to 6 after the tagged slots 0 to 3, which is why seven
    // slots are mapped.
    sViewsWithIds.put(R.id.close_view, 4);
    sViewsWithIds.put(R.id.title_view, 5);
    sViewsWithIds.put(R.id.confirm_view, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final View mboundView3;

  // Dirty bits: 0x1 message, 0x2 hideCancel, 0x4 rebind everything
  private long mDirtyFlags = -1L;

  public MsgDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MsgDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cancelView is tagged slot 2, so its tag is cleared below, unlike the three id-mapped views.
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    this.cancelView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the first pass applies both the message and the cancel
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit and replaces the initial -1.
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
    if (8 == variableId) {
      // The cast needs a String or null; any other type throws ClassCastException.
      setMessage((String) variable);
    }
    else if (21 == variableId) {
      // The value must be a non-null Boolean, since unboxing null throws NullPointerException.
      setHideCancel((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setHideCancel(boolean HideCancel) {
    this.mHideCancel = HideCancel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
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
      // Zeroed under the lock so a setter called during the pass sets a new bit for the next pass.
      mDirtyFlags = 0;
    }
    String message = mMessage;
    boolean hideCancel = mHideCancel;
    int cancelVisibility = 0;

    // Mask 0x6 is hideCancel or full rebind. For example, setHideCancel(true) alone gives bits
    // 0x2: 0x2 & 0x6 is non-zero, so both views become GONE, while 0x2 & 0x5 is zero, so the text
    // is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
        // GONE removes both views from layout, not just from sight.
        cancelVisibility = hideCancel ? View.GONE : View.VISIBLE;
        this.cancelView.setVisibility(cancelVisibility);
        this.mboundView3.setVisibility(cancelVisibility);
    }
    // Mask 0x5 is message or full rebind; a null message clears the text.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, message);
    }
  }
}
