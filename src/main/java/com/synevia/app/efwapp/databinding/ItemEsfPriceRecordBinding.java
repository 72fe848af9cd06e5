/*
 * Declares the view references and two bindable values, a price-record model and a display string,
 * for a price-record row, leaving both setters to a subclass.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.model.esf.HousePriceModel;

public abstract class ItemEsfPriceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView displayText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected HousePriceModel mHousePrice;

  /**
   * Set through setDisplayText rather than a setter named after the field; the implementation
   * writes it unchanged to displayText.
   */
  @Bindable
  protected String mPriceString;

  protected ItemEsfPriceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView displayText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.displayText = displayText;
    this.timeText = timeText;
  }

  public abstract void setHousePrice(@Nullable HousePriceModel housePrice);

  /**
   * Implementations accept null and mark only the display-string bit, leaving the model's texts
   * untouched.
   */
  public abstract void setDisplayText(@Nullable String priceString);
}
