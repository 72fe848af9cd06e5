/*
 * Declares the article variable and the picture view. The Impl subclass writes three article texts
 * into tagged views on each binding pass, while the picture is exposed for callers and gets
 * nothing from the binding.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.news.ArticleListModel;

/**
 * One article row: title, date and view count from article, and its picture.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView picture;

  @Bindable
  protected ArticleListModel mArticle;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }

  public abstract void setArticle(@Nullable ArticleListModel article);
}
