package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.AssessModel;

/**
 * One agent under a valuation: chat button (first), grade badge (second), avatar (third) and call
 * button (fourth), with the agent's name and company bound from assessAgent.
 */
public abstract class ItemAssessAgentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @Bindable
  protected AssessModel.AssessAgents mAssessAgent;

  protected ItemAssessAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView fourthImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public abstract void setAssessAgent(@Nullable AssessModel.AssessAgents assessAgent);
}
