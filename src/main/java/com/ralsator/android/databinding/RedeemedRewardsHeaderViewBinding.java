/*
 * Typed binding for the redeemed_rewards_header_view layout, exposing the myRewardsAddItems Button
 * and the myRewardsReady TextView and holding a MyRewardsVM in mVm. Static inflate and bind
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and all of them reach inflateInternal or the base bind with this layout
 * id. The concrete subclass implements setVm and derives the button's visibility and the ready
 * text from the stored variable.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.MyRewardsVM;

public abstract class RedeemedRewardsHeaderViewBinding extends ViewDataBinding {
  /**
   * The subclass sets both its visibility and its click listener during executeBindings, so
   * changes made directly here are overwritten on the next matching rebind.
   */
  @NonNull
  public final Button myRewardsAddItems;

  @NonNull
  public final TextView myRewardsReady;

  @Bindable
  protected MyRewardsVM mVm;

  /**
   * The Button and TextView arrive already located by the runtime; the subclass passes 4 as
   * _localFieldCount.
   */
  protected RedeemedRewardsHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button myRewardsAddItems, TextView myRewardsReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRewardsAddItems = myRewardsAddItems;
    this.myRewardsReady = myRewardsReady;
  }

  @NonNull
  public static RedeemedRewardsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemedRewardsHeaderViewBinding>inflateInternal(inflater, R.layout.redeemed_rewards_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemedRewardsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedeemedRewardsHeaderViewBinding>inflateInternal(inflater, R.layout.redeemed_rewards_header_view, null, false, component);
  }

  public static RedeemedRewardsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemedRewardsHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RedeemedRewardsHeaderViewBinding)bind(component, view, R.layout.redeemed_rewards_header_view);
  }

  /**
   * Implementations register vm for change events as well as storing it.
   */
  public abstract void setVm(@Nullable MyRewardsVM vm);

  @Nullable
  public MyRewardsVM getVm() {
    return mVm;
  }
}
