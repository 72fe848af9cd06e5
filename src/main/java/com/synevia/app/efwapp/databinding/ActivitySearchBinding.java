/*
 * Declares twelve views of a layout as public final fields, among them an EditText, a RecyclerView
 * and two TagCloudLinkView widgets. A subclass finds the views and hands them to the protected
 * constructor exactly once, and callers then reach them directly without any lookup.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.ui.view.widget.TagCloudLinkView;

/**
 * Base class for the databinding layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearView;

  @NonNull
  public final EditText searchInput;

  /**
   * This field is typed as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RelativeLayout hotContainer;

  @NonNull
  public final RelativeLayout resultContainer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TagCloudLinkView historyTags;

  @NonNull
  public final TagCloudLinkView hotTags;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView hotTitle;

  /**
   * Each parameter is stored in its field of the same name, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearView, EditText searchInput, View divider, LinearLayout historyContainer,
      ImageView deleteIcon, RelativeLayout hotContainer, RelativeLayout resultContainer,
      RecyclerView resultList, TagCloudLinkView historyTags, TagCloudLinkView hotTags,
      TextView historyTitle, TextView hotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearView = clearView;
    this.searchInput = searchInput;
    this.divider = divider;
    this.historyContainer = historyContainer;
    this.deleteIcon = deleteIcon;
    this.hotContainer = hotContainer;
    this.resultContainer = resultContainer;
    this.resultList = resultList;
    this.historyTags = historyTags;
    this.hotTags = hotTags;
    this.historyTitle = historyTitle;
    this.hotTitle = hotTitle;
  }
}
