/*
 * Typed binding for the refer_a_friend layout, exposing seven views by their layout ids and
 * holding a ReferAFriendVM in mVm. The static inflate and bind overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the overloads that take one. Every
 * path reaches inflateInternal or the base bind with this layout id, so the runtime chooses the
 * concrete subclass. Writing the variable is left to that subclass through setVm, while getVm only
 * reads the stored field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.ReferAFriendVM;
import com.ralsator.android.views.SvelTextView;

public abstract class ReferAFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLinearLayout;

  @NonNull
  public final ScrollView referAFriendConstraintLayout;

  @NonNull
  public final ImageView referAFriendIconGift;

  @NonNull
  public final SvelTextView tvInviteCode;

  @NonNull
  public final SvelTextView tvInviteFriends;

  @NonNull
  public final SvelTextView tvScorePoints;

  @NonNull
  public final SvelTextView tvYourInviteCode;

  @Bindable
  protected ReferAFriendVM mVm;

  /**
   * Receives the seven views already located by the runtime and stores each in its public final
   * field; _localFieldCount sizes the observable slots for the subclass.
   */
  protected ReferAFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLinearLayout, ScrollView referAFriendConstraintLayout,
      ImageView referAFriendIconGift, SvelTextView tvInviteCode, SvelTextView tvInviteFriends,
      SvelTextView tvScorePoints, SvelTextView tvYourInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.referAFriendConstraintLayout = referAFriendConstraintLayout;
    this.referAFriendIconGift = referAFriendIconGift;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteFriends = tvInviteFriends;
    this.tvScorePoints = tvScorePoints;
    this.tvYourInviteCode = tvYourInviteCode;
  }

  @NonNull
  public static ReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root nothing is
    // attached and no parent layout params are applied.
    return ViewDataBinding.<ReferAFriendBinding>inflateInternal(inflater, R.layout.refer_a_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferAFriendBinding>inflateInternal(inflater, R.layout.refer_a_friend, null, false, component);
  }

  public static ReferAFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferAFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from refer_a_friend, since the base bind selects the
    // binding by that layout id.
    return (ReferAFriendBinding)bind(component, view, R.layout.refer_a_friend);
  }

  public abstract void setVm(@Nullable ReferAFriendVM vm);

  @Nullable
  public ReferAFriendVM getVm() {
    return mVm;
  }
}
