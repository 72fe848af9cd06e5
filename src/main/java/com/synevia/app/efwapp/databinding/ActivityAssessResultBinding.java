/*
 * Exposes the valuation result views as typed fields and declares the model variable. The
 * generated subclass fills the views, stores the model in mModel and shows four of its values in
 * views it keeps private.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.synevia.app.efwapp.model.AssessModel;

/**
 * Valuation result (model): the price, the price trend chart, the three rating buttons and the
 * agents' list.
 */
public abstract class ActivityAssessResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agentLayout;

  @NonNull
  public final RecyclerView agentList;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView real;

  @Bindable
  protected AssessModel mModel;

  protected ActivityAssessResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agentLayout, RecyclerView agentList, LineChart chart, LinearLayout chartLayout,
      TextView low, TextView out, TextView real) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLayout = agentLayout;
    this.agentList = agentList;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.low = low;
    this.out = out;
    this.real = real;
  }

  /**
   * Implementations mark the model dirty so that its text views are refreshed on the next rebind.
   */
  public abstract void setModel(@Nullable AssessModel model);
}
