/*
 * Writes seven strings from one NewHouseListModel to seven views, five kept here and two from the
 * base class. setModel stores the model, sets dirty bit 0 and schedules a pass, while
 * invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under the lock; if
 * either bit was set, it reads the strings (all null for a null model) and writes them. The
 * constructor maps 34 slots, passes slots 6 to 33 to the base class and keeps slots 0 to 5. It
 * ends with invalidateAll, so the first pass runs.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds the project's name, price, opening and delivery dates, address, sale state and introduction.
 */
public class ActivityNewHouseDetailBindingImpl extends ActivityNewHouseDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, slots 1 to 5 are the tagged views; the views found by id take slots 6 to 33.
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.back, 8);
    // switchbtn goes to slot 9, the base class's ivCollect. The ids pic, recently and received
    // below feed tvPicTab, tvRentTab and tvSaleTab by the same slot order.
    sViewsWithIds.put(R.id.switchbtn, 9);
    sViewsWithIds.put(R.id.iv_share, 10);
    sViewsWithIds.put(R.id.label_more_info, 11);
    sViewsWithIds.put(R.id.label_tags, 12);
    sViewsWithIds.put(R.id.layout_agents, 13);
    sViewsWithIds.put(R.id.layout_dynamic, 14);
    sViewsWithIds.put(R.id.layout_tel, 15);
    sViewsWithIds.put(R.id.loading_layout, 16);
    sViewsWithIds.put(R.id.rv_agents, 17);
    sViewsWithIds.put(R.id.rv_comments, 18);
    sViewsWithIds.put(R.id.rv_dynamic, 19);
    sViewsWithIds.put(R.id.rv_nearby, 20);
    sViewsWithIds.put(R.id.rv_questions, 21);
    sViewsWithIds.put(R.id.rv_recommend, 22);
    sViewsWithIds.put(R.id.rv_room_types, 23);
    sViewsWithIds.put(R.id.tv_change_agents, 24);
    sViewsWithIds.put(R.id.tv_comment_title, 25);
    sViewsWithIds.put(R.id.tv_open_notice, 26);
    sViewsWithIds.put(R.id.pic, 27);
    sViewsWithIds.put(R.id.tv_price_notice, 28);
    sViewsWithIds.put(R.id.recently, 29);
    sViewsWithIds.put(R.id.tv_sale_state, 30);
    sViewsWithIds.put(R.id.received, 31);
    sViewsWithIds.put(R.id.tv_see_more, 32);
    sViewsWithIds.put(R.id.tv_tel, 33);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView3;
  @NonNull
  private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView4;
  @NonNull
  private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView5;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ActivityNewHouseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 slots: the root, five tagged views and twenty-eight views from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ActivityNewHouseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields. The base class takes slots 6 to 33 in order, so the id map and this
    // list must change together.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (com.youth.banner.Banner) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[11]
        , (com.synevia.app.efwapp.ui.view.widget.ListTagViewGroup) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 1 to 5 hold the views with binding expressions: name, price, and the label values for
    // sale date, delivery date and address.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.synevia.app.efwapp.ui.view.widget.ShowLabelValue) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Called after every view field is assigned, as the pass it requests writes to those views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the full-rebind bit; this replaces the initial -1, which had every bit set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock the setters and the pass use.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 32, the one setModel notifies, is accepted. A value that is not a NewHouseListModel
    // throws ClassCastException, and any other id returns false.
    if (32 == variableId) {
      setModel((NewHouseListModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable NewHouseListModel model) {
    this.mModel = model;
    synchronized (this) {
      // Set under the lock so that executeBindings cannot lose the bit between reading and
      // resetting the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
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
      // Resetting inside the lock means a setModel call made while views are being written sets a
      // new bit and gets another pass.
      mDirtyFlags = 0;
    }
    NewHouseListModel model = mModel;
    // 0x3 covers both bits: flags are 0x1 after setModel and 0x2 after invalidateAll, and either
    // one runs this block. With no bit set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      String name = null;
      String price = null;
      String saleDate = null;
      String deliverDate = null;
      String address = null;
      String fettle = null;
      String intro = null;
      // A null model leaves all seven strings null, so the views show whatever defaultIfBlank
      // returns for null, and tvSaleState gets null directly.
      if (model != null) {
        name = model.getName();
        price = model.getPrice();
        saleDate = model.getSaleDate();
        deliverDate = model.getDeliverDate();
        address = model.getAddress();
        fettle = model.getFettle();
        intro = model.getIntro();
      }
      // Every value except fettle goes through CommonUtils.defaultIfBlank before it is shown.
      this.mboundView1.setText(CommonUtils.defaultIfBlank(name));
      this.mboundView2.setText(CommonUtils.defaultIfBlank(price));
      this.mboundView3.setShowLabelValue(CommonUtils.defaultIfBlank(saleDate));
      this.mboundView4.setShowLabelValue(CommonUtils.defaultIfBlank(deliverDate));
      this.mboundView5.setShowLabelValue(CommonUtils.defaultIfBlank(address));
      // fettle is written as it comes from the model; TextView.setText shows null as empty text.
      this.tvSaleState.setText(fettle);
      this.labelMoreInfo.setShowLabelValue(CommonUtils.defaultIfBlank(intro));
    }
  }
}
