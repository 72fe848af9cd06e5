/*
 * Holds the views of the user's profile tab as public final fields, plus one bindable MyInfoModel.
 * A concrete subclass finds each view, passes them all to the constructor in declaration order and
 * implements setMyInfo. getMyInfo returns the mMyInfo field. The constructor only keeps
 * references, so listeners, texts and refresh handling come from the subclass and the code that
 * owns the binding.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synevia.app.efwapp.model.me.MyInfoModel;
import com.synevia.app.efwapp.ui.view.widget.ObservableScrollView;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView;

/**
 * The "me" tab of an end user. The ll_* / tvMeLs views are the entries MeFragment listens to; the
 * *Text views show myInfo. The parameter order must match the slots the Impl casts.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

  /**
   * ShowLabelTextView entries are spread through the list below rather than grouped, so check each
   * field's declared type before casting.
   */
  @NonNull
  public final ShowLabelTextView llMeCheckRecords;

  @NonNull
  public final ShowLabelTextView llMeComments;

  @NonNull
  public final ShowLabelTextView llMeCompanyBenefit;

  @NonNull
  public final ImageView ivHead;

  /**
   * The ll prefix says nothing about type: llMeSet is an ImageView, llMeFeedback and
   * llPersonalAddCustom are TextViews, and llPersonalData and llMePhone are RelativeLayouts.
   */
  @NonNull
  public final ImageView llMeSet;

  @NonNull
  public final LinearLayout llMeColl;

  @NonNull
  public final LinearLayout llMeYyyt;

  @NonNull
  public final LinearLayout llMeFollowerbul;

  @NonNull
  public final LinearLayout llMeOrderbuild;

  @NonNull
  public final LinearLayout llMeSellRecord;

  @NonNull
  public final LinearLayout llMeBuyRecord;

  @NonNull
  public final LinearLayout llMeFdFlows;

  @NonNull
  public final LinearLayout llMeCoupon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llPersonalCustom;

  @NonNull
  public final LinearLayout llPersonalCustomFlow;

  @NonNull
  public final LinearLayout llPersonalBuildFlow;

  @NonNull
  public final LinearLayout llPersonalRecord;

  @NonNull
  public final RelativeLayout llPersonalData;

  @NonNull
  public final RelativeLayout llMePhone;

  /**
   * An ObservableScrollView, not a plain ScrollView; any scroll callbacks are registered outside
   * this class.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ShowLabelTextView llMeMyCus;

  /**
   * The stock SwipeRefreshLayout; its refresh listener is not set here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ShowLabelTextView llMeMortgage;

  @NonNull
  public final TextView llMeFeedback;

  @NonNull
  public final ShowLabelTextView servicesTitle;

  @NonNull
  public final ShowLabelTextView llMeRecommend;

  @NonNull
  public final TextView llPersonalAddCustom;

  @NonNull
  public final TextView favouriteHouseSaleCountText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView llMeCollOther;

  @NonNull
  public final TextView tvMeLs;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView favouriteNewHouseCountText;

  @NonNull
  public final TextView zjsTitleText;

  @NonNull
  public final TextView favouriteHouseRentCountText;

  @NonNull
  public final TextView entrustTitleText;

  @NonNull
  public final TextView allScoreText;

  @NonNull
  public final TextView signInDaysText;

  @NonNull
  public final TextView benefitsCountText;

  @NonNull
  public final TextView favouriteCommunityCountText;

  @NonNull
  public final TextView guestHouseRentCountText;

  @NonNull
  public final TextView guestRentCustomCountText;

  @NonNull
  public final TextView guestHouseSaleCountText;

  @NonNull
  public final TextView guestSellCustomCountText;

  @Bindable
  protected MyInfoModel mMyInfo;

  /**
   * The argument order must follow the field order above exactly; many neighbours share a type,
   * such as the run of TextViews at the end, so a swap still compiles and silently binds the wrong
   * view.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShowLabelTextView llMeCheckRecords, ShowLabelTextView llMeComments
      , ShowLabelTextView llMeCompanyBenefit, ImageView ivHead, ImageView llMeSet
      , LinearLayout llMeColl, LinearLayout llMeYyyt, LinearLayout llMeFollowerbul
      , LinearLayout llMeOrderbuild, LinearLayout llMeSellRecord, LinearLayout llMeBuyRecord
      , LinearLayout llMeFdFlows, LinearLayout llMeCoupon, LinearLayout contentLayout
      , LinearLayout llPersonalCustom, LinearLayout llPersonalCustomFlow
      , LinearLayout llPersonalBuildFlow, LinearLayout llPersonalRecord
      , RelativeLayout llPersonalData, RelativeLayout llMePhone, ObservableScrollView scrollView
      , ShowLabelTextView llMeMyCus, SwipeRefreshLayout swipeRefreshLayout
      , ShowLabelTextView llMeMortgage, TextView llMeFeedback, ShowLabelTextView servicesTitle
      , ShowLabelTextView llMeRecommend, TextView llPersonalAddCustom
      , TextView favouriteHouseSaleCountText, TextView gradeText, TextView llMeCollOther
      , TextView tvMeLs, TextView nickNameText, TextView favouriteNewHouseCountText
      , TextView zjsTitleText, TextView favouriteHouseRentCountText, TextView entrustTitleText
      , TextView allScoreText, TextView signInDaysText, TextView benefitsCountText
      , TextView favouriteCommunityCountText, TextView guestHouseRentCountText
      , TextView guestRentCustomCountText, TextView guestHouseSaleCountText
      , TextView guestSellCustomCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeCheckRecords = llMeCheckRecords;
    this.llMeComments = llMeComments;
    this.llMeCompanyBenefit = llMeCompanyBenefit;
    this.ivHead = ivHead;
    this.llMeSet = llMeSet;
    this.llMeColl = llMeColl;
    this.llMeYyyt = llMeYyyt;
    this.llMeFollowerbul = llMeFollowerbul;
    this.llMeOrderbuild = llMeOrderbuild;
    this.llMeSellRecord = llMeSellRecord;
    this.llMeBuyRecord = llMeBuyRecord;
    this.llMeFdFlows = llMeFdFlows;
    this.llMeCoupon = llMeCoupon;
    this.contentLayout = contentLayout;
    this.llPersonalCustom = llPersonalCustom;
    this.llPersonalCustomFlow = llPersonalCustomFlow;
    this.llPersonalBuildFlow = llPersonalBuildFlow;
    this.llPersonalRecord = llPersonalRecord;
    this.llPersonalData = llPersonalData;
    this.llMePhone = llMePhone;
    this.scrollView = scrollView;
    this.llMeMyCus = llMeMyCus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.llMeMortgage = llMeMortgage;
    this.llMeFeedback = llMeFeedback;
    this.servicesTitle = servicesTitle;
    this.llMeRecommend = llMeRecommend;
    this.llPersonalAddCustom = llPersonalAddCustom;
    this.favouriteHouseSaleCountText = favouriteHouseSaleCountText;
    this.gradeText = gradeText;
    this.llMeCollOther = llMeCollOther;
    this.tvMeLs = tvMeLs;
    this.nickNameText = nickNameText;
    this.favouriteNewHouseCountText = favouriteNewHouseCountText;
    this.zjsTitleText = zjsTitleText;
    this.favouriteHouseRentCountText = favouriteHouseRentCountText;
    this.entrustTitleText = entrustTitleText;
    this.allScoreText = allScoreText;
    this.signInDaysText = signInDaysText;
    this.benefitsCountText = benefitsCountText;
    this.favouriteCommunityCountText = favouriteCommunityCountText;
    this.guestHouseRentCountText = guestHouseRentCountText;
    this.guestRentCustomCountText = guestRentCustomCountText;
    this.guestHouseSaleCountText = guestHouseSaleCountText;
    this.guestSellCustomCountText = guestSellCustomCountText;
  }

  /**
   * The annotation allows null; what the views show for a null model is up to the subclass.
   */
  public abstract void setMyInfo(@Nullable MyInfoModel myInfo);

  /**
   * Returns the mMyInfo field as it stands, so it is null before any model has been stored.
   */
  @Nullable
  public MyInfoModel getMyInfo() {
    return mMyInfo;
  }
}
