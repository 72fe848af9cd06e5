package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.me.ScoreModel;

/**
 * One score record: how it was obtained, when, and the points (bindable score).
 */
public abstract class ItemScoreBinding extends ViewDataBinding {
  @Bindable
  protected ScoreModel mScore;

  protected ItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setScore(@Nullable ScoreModel score);
}
