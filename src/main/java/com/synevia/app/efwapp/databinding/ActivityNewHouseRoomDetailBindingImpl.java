/*
 * Concrete binding that maps 22 view slots and keeps the seven views that bindings write: the root
 * and slots 1 to 6. It rebinds from three dirty bits: 0x1 for info, 0x2 for the state tag and 0x4
 * for a full rebind. Both setters store their value, set their bit, notify listeners and schedule
 * a rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * group of views whose input changed. setVariable routes ids 66 and 67 to the same setters.
 */
package com.synevia.app.efwapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.newhouse.RoomInfoModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * Binds the room type's title, reference price, area, orientation, project name and introduction, and the state text.
 */
public class ActivityNewHouseRoomDetailBindingImpl extends ActivityNewHouseRoomDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, slots 1 to 6 are the tagged views; the views found by id take slots 7 to 21.
    sViewsWithIds.put(R.id.agent_divider, 7);
    sViewsWithIds.put(R.id.agent_recycler_view, 8);
    sViewsWithIds.put(R.id.agent_title_layout, 9);
    sViewsWithIds.put(R.id.app_bar_layout, 10);
    sViewsWithIds.put(R.id.banner, 11);
    sViewsWithIds.put(R.id.call_layout, 12);
    sViewsWithIds.put(R.id.content_layout, 13);
    sViewsWithIds.put(R.id.finish_image_view, 14);
    sViewsWithIds.put(R.id.like_image_view, 15);
    sViewsWithIds.put(R.id.new_house_recycler_view, 16);
    sViewsWithIds.put(R.id.room_type_layout, 17);
    sViewsWithIds.put(R.id.room_type_recycler_view, 18);
    sViewsWithIds.put(R.id.share_image_view, 19);
    sViewsWithIds.put(R.id.state_view, 20);
    sViewsWithIds.put(R.id.time_text_view, 21);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * This receives the room title.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * This receives the reference price.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * This shows the area with its unit, or the blank default when the area is empty.
   */
  @NonNull
  private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView3;
  /**
   * This receives the orientation.
   */
  @NonNull
  private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView4;
  /**
   * This receives the project name.
   */
  @NonNull
  private final com.synevia.app.efwapp.ui.view.widget.ShowLabelValue mboundView5;
  /**
   * This receives the introduction text.
   */
  @NonNull
  private final android.widget.TextView mboundView6;

  // bits of state waiting to be rebound
  private long mDirtyFlags = -1;

  public ActivityNewHouseRoomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array must hold at least 22 entries, one more than the largest index 21 in
    // sViewsWithIds, or mapping would write past its end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityNewHouseRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (com.youth.banner.Banner) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    this.mboundView6 = (android.widget.TextView) bindings[6];
    // Each bound view's mapping tag is cleared once the view has been taken from its slot.
    this.mboundView6.setTag(null);
    setRootTag(root);
    // This starts with the full-rebind bit set, so the first pass fills both the room texts and
    // stateView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is part of both masks checked in executeBindings, 0x5 and 0x6. One pass after
      // invalidateAll therefore refreshes every bound view.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id makes the method return false without changing anything. A value of the wrong
    // type fails the cast with a ClassCastException.
    if (66 == variableId) {
      setInfo((RoomInfoModel) variable);
    } else if (67 == variableId) {
      setStateTag((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable RoomInfoModel info) {
    // Only the flag update is synchronized, and the field itself is written outside the lock.
    this.mInfo = info;
    synchronized (this) {
      // Bit 0x1 is tested by mask 0x5 in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // This tells the property callbacks registered on this binding that property 66 changed.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setStateTag(@Nullable String stateTag) {
    this.mStateTag = stateTag;
    synchronized (this) {
      // Bit 0x2 is tested by mask 0x6, so a state change alone leaves the room texts untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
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
      // Flags are read and reset under the lock in one step. A setter running during this pass
      // sets a fresh bit and schedules another rebind instead of losing its change.
      mDirtyFlags = 0;
    }
    RoomInfoModel info = mInfo;
    // Mask 0x5 combines the info bit with the full bit. For example, flags of 0x2 from setStateTag
    // alone give 0x2 & 0x5 = 0, so this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      String title = null;
      String price = null;
      String area = null;
      String orientation = null;
      String name = null;
      String intro = null;
      // With a null model all six locals stay null and still reach the views through the blank
      // handling below.
      if (info != null) {
        title = info.getTitle();
        price = info.getCankaoprice();
        area = info.getArea();
        orientation = info.getChaoxiang();
        name = info.getName();
        intro = info.getIntro();
      }
      this.mboundView1.setText(CommonUtils.defaultIfBlank(title));
      this.mboundView2.setText(CommonUtils.defaultIfBlank(price));
      // A blank area goes through defaultIfBlank. Any other area is inserted into the
      // format_square_meter_unit string, so an area of "89" fills that pattern's argument with
      // "89".
      this.mboundView3.setShowLabelValue(CommonUtils.isBlank(area) ? CommonUtils.defaultIfBlank(area)
          : getRoot().getContext().getString(R.string.format_square_meter_unit, area));
      this.mboundView4.setShowLabelValue(CommonUtils.defaultIfBlank(orientation));
      this.mboundView5.setShowLabelValue(CommonUtils.defaultIfBlank(name));
      this.mboundView6.setText(CommonUtils.defaultIfBlank(intro));
    }
    // Mask 0x6 is the state bit plus the full bit. Flags of 0x1 from setInfo alone skip this
    // block.
    if ((dirtyFlags & 0x6L) != 0) {
      // The tag is passed to the view as it is, without the blank default used for the room
      // fields.
      this.stateView.setText(mStateTag);
    }
  }
}
