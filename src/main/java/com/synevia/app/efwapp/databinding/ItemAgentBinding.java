/*
 * Declares one agent row's four image views and its bindable AgentModel. ItemAgentBindingImpl
 * fills the images from its view mapping and writes the agent's name and company into two text
 * views whenever setAgent is called.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.esf.AgentModel;

/**
 * One agent row: chat button (firstImage), grade badge (secondImage), avatar (thirdImage), phone
 * button (fourthImage); name and company from agent.
 */
public abstract class ItemAgentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @Bindable
  protected AgentModel mAgent;

  /**
   * The order of the image arguments ties each mapping slot to its field: ItemAgentBindingImpl
   * passes slots 5, 4, 3 and 6 here.
   */
  protected ItemAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
  }

  public abstract void setAgent(@Nullable AgentModel agent);
}
