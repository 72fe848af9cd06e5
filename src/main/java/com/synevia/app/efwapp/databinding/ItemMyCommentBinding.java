/*
 * Declares the comment row's nine views reached by id and the one bindable comment model. An
 * implementation passes the views to the constructor in its parameter order and fills the model
 * through the abstract setter.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.model.comment.CommentModel;

/**
 * One of the user's own comments: target name, audit status, text, the like group (shown once
 * audited) and the delete button.
 */
public abstract class ItemMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGood;

  /**
   * This field is typed as a LinearLayout, which its prefix does not show.
   */
  @NonNull
  public final LinearLayout tvReply;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * No adapter or layout manager is set on this RecyclerView anywhere in this binding.
   */
  @NonNull
  public final RecyclerView imageGridView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView userNameText;

  /**
   * Protected and bindable, so outside code sets it only through setCommentModel.
   */
  @Bindable
  protected CommentModel commentModel;

  /**
   * Five parameters are TextViews and two are LinearLayouts, so swapped arguments still compile.
   * Subclasses must keep exactly this order.
   */
  protected ItemMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGood, LinearLayout tvReply, LinearLayout rootLayout,
      RecyclerView imageGridView, TextView contentText, TextView tvDelete, TextView tvGoodCount,
      TextView tvAuditStatus, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
    this.tvReply = tvReply;
    this.rootLayout = rootLayout;
    this.imageGridView = imageGridView;
    this.contentText = contentText;
    this.tvDelete = tvDelete;
    this.tvGoodCount = tvGoodCount;
    this.tvAuditStatus = tvAuditStatus;
    this.userNameText = userNameText;
  }

  public abstract void setCommentModel(@Nullable CommentModel commentModel);
}
