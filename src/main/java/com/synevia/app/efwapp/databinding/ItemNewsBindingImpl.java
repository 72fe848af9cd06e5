/*
 * Copies three strings from the current article into three text views whenever the article is set
 * or everything is invalidated. The setter stores the model, raises bit 0x1 and notifies id 29.
 * executeBindings reads and clears the bits under the lock and, when 0x3 matches, reads the title,
 * date and view count together.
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
import com.synevia.app.efwapp.model.news.ArticleListModel;

/**
 * Binds an article row. Bits: 0x1 article, 0x2 invalidate all.
 */
public class ItemNewsBindingImpl extends ItemNewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The picture is untagged, so it is found by id and placed after the four tagged slots, at
    // slot 4.
    sViewsWithIds.put(R.id.picture, 4);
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

  private long mDirtyFlags = -1;

  public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root, three tagged texts and the picture.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bit. Because 0x2 alone passes the 0x3 test, all three texts are
      // rewritten even before an article is set.
      mDirtyFlags = 0x2L;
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
  public void setArticle(@Nullable ArticleListModel article) {
    this.mArticle = article;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 29 is handled, the same id the setter notifies. Other ids return false.
    if (29 == variableId) {
      setArticle((ArticleListModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so all three texts come from the same model even if setArticle runs
    // during this pass.
    ArticleListModel article = mArticle;
    if ((dirtyFlags & 0x3L) != 0) {
      String title = null;
      String addDate = null;
      String viewNum = null;
      // A null article leaves all three values null, which blanks the three texts.
      if (article != null) {
        title = article.getTitle();
        addDate = article.getAddDate();
        viewNum = article.getViewNum();
      }
      TextViewBindingAdapter.setText(this.mboundView1, title);
      TextViewBindingAdapter.setText(this.mboundView2, addDate);
      TextViewBindingAdapter.setText(this.mboundView3, viewNum);
    }
  }
}
