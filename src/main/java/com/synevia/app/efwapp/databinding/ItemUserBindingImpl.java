/*
 * Binds one string, the user name, into nameView. setUserName, reached directly or through
 * variable id 34, stores it, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings writes the name when either bit is set, and the avatar is only mapped.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synevia.app.efwapp.R;

public class ItemUserBindingImpl extends ItemUserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The avatar is found by id at slot 2; the container at slot 0 and nameView at slot 1 come
    // from binding tags.
    sViewsWithIds.put(R.id.avatar, 2);
  }

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover indexes 0 to 2 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]
    );
    this.container.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-rebind flag, kept apart from the name's bit 0x1 so the 0x3 mask
      // catches either.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 34 routes to setUserName and returns true; other ids return false. A non-String value
      // fails the cast.
      if (34 == variableId) {
            setUserName((String) variable);
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
      mDirtyFlags = 0;
    }
    java.lang.String userName = mUserName;
    // A null name is passed to setText as it is; the mask means a pass with no dirty bit leaves
    // nameView alone.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, userName);
    }
  }
}
