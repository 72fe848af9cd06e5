/*
 * Declares the view references and bindable face-list model for a face-list row; the constructor
 * takes eight views in a fixed order and leaves setFaceList to a subclass.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.fd.FaceListModel;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;

public abstract class ItemFaceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * ShowLabelValue is a custom widget; the implementation gives it its text through
   * setShowLabelValue.
   */
  @NonNull
  public final ShowLabelValue addressView;

  @NonNull
  public final ShowLabelValue usernameView;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final ShowLabelValue targetView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ShowLabelValue statusView;

  @Bindable
  protected FaceListModel mFaceList;

  /**
   * The parameter order must match the implementation's casts, which pass bindings slots 4, 2, 8,
   * 5, 1, 6, 7 and 3 in that order.
   */
  protected ItemFaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ShowLabelValue addressView, ShowLabelValue usernameView,
      TextView targetText, ShowLabelValue targetView, LinearLayout container, TextView statusText,
      ShowLabelValue statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.addressView = addressView;
    this.usernameView = usernameView;
    this.targetText = targetText;
    this.targetView = targetView;
    this.container = container;
    this.statusText = statusText;
    this.statusView = statusView;
  }

  /**
   * Implementations accept null and mark the model's dirty bit before scheduling a rebind.
   */
  public abstract void setFaceList(@Nullable FaceListModel faceList);
}
