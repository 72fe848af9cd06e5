/*
 * Holds the views of a comment row that other code reaches directly, namely the like button,
 * avatar, picture list and text views, plus the bindable comment model behind them. The protected
 * constructor stores each view it is given in the matching final field. A subclass supplies the
 * views and implements setComment.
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
 * One comment row: avatar, name, text, picture grid, date, reply count and the like button.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llPictures;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final TextView nameView;

  /**
   * Unlike the sibling bindings, this field has no m prefix, so subclasses refer to it as comment.
   */
  @Bindable
  protected CommentModel comment;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGood, ImageView ivHead, LinearLayout llGood, LinearLayout llPictures,
      LinearLayout footerLayout, RecyclerView rvPictures, TextView contentView,
      TextView likeCountView, TextView nameView) {
    // The superclass is built first, with the local field count passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
    this.ivHead = ivHead;
    this.llGood = llGood;
    this.llPictures = llPictures;
    this.footerLayout = footerLayout;
    this.rvPictures = rvPictures;
    this.contentView = contentView;
    this.likeCountView = likeCountView;
    this.nameView = nameView;
  }

  public abstract void setComment(@Nullable CommentModel comment);
}
