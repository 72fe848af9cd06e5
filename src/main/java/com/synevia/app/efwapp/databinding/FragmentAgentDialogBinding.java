/*
 * Declares the agent dialog's bindable values: three strings for name, organisation and message,
 * and a ClickHandler for the two buttons. The subclass implements each setter to store its field,
 * mark a dirty bit and request a rebind. It also supplies closeImage from an id-mapped slot.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Agent card dialog: avatar (closeImage), name, organisation and message, with close and call buttons routed to handler.
 */
public abstract class FragmentAgentDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeImage;

  @Bindable
  protected String mName;

  @Bindable
  protected String mOrg;

  @Bindable
  protected String mContent;

  /**
   * Only stored; the subclass reads it when a click arrives, not during binding.
   */
  @Bindable
  protected com.synevia.app.efwapp.ui.view.dialog.AgentDialogFragment.ClickHandler mHandler;

  protected FragmentAgentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setOrg(@Nullable String org);

  public abstract void setContent(@Nullable String content);

  public abstract void setHandler(@Nullable com.synevia.app.efwapp.ui.view.dialog.AgentDialogFragment.ClickHandler handler);
}
