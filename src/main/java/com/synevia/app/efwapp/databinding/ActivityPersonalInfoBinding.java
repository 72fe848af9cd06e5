/*
 * Declares the view handles and the two bindable variables of a personal-info screen, and leaves
 * the binding logic to a subclass. The constructor stores views that are already found, and the
 * abstract setters are where a subclass records mMyInfo and mLabelValue and queues a rebind.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.ui.view.widget.ShowLabelTextView;

/**
 * 个人资料
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ShowLabelTextView birthdayView;  @Bindable protected com.synevia.app.efwapp.model.me.MyInfoModel mMyInfo;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ShowLabelTextView nicknameView;
    @NonNull
    public final ShowLabelTextView genderView;
    @NonNull
    public final ShowLabelTextView realnameView;
    /**
     * mLabelValue is a standalone string, separate from the model, that the subclass shows in
     * labelValueView.
     */
    @NonNull
    public final ShowLabelTextView labelValueView;  @Bindable protected java.lang.String mLabelValue;
    @NonNull
    public final ShowLabelTextView mobileView;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch. Subclasses must
     * supply the views in exactly this parameter order.
     */
    protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , ShowLabelTextView birthdayView
        , ImageView arrowView
        , ShowLabelTextView nicknameView
        , ShowLabelTextView genderView
        , ShowLabelTextView realnameView
        , ShowLabelTextView labelValueView
        , ShowLabelTextView mobileView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.birthdayView = birthdayView;
        this.arrowView = arrowView;
        this.nicknameView = nicknameView;
        this.genderView = genderView;
        this.realnameView = realnameView;
        this.labelValueView = labelValueView;
        this.mobileView = mobileView;
    }
    public abstract void setMyInfo(@Nullable com.synevia.app.efwapp.model.me.MyInfoModel MyInfo);

    public abstract void setLabelValue(@Nullable java.lang.String LabelValue);
}
