/*
 * Gives typed access to the redeemed_rewards_empty_view layout, whose only exposed view is the
 * myRewardsCount TextView, and declares no variable, so there is no setter. Every inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. All paths therefore end in inflateInternal or the base bind with this
 * layout id, and the runtime supplies the concrete instance.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class RedeemedRewardsEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView myRewardsCount;

  /**
   * The concrete subclass calls this after the runtime has located the views; _localFieldCount is
   * how many observable slots that subclass tracks, and here it passes 0.
   */
  protected RedeemedRewardsEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView myRewardsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRewardsCount = myRewardsCount;
  }

  @NonNull
  public static RedeemedRewardsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root nothing is
    // attached and no parent layout params are applied.
    return ViewDataBinding.<RedeemedRewardsEmptyViewBinding>inflateInternal(inflater, R.layout.redeemed_rewards_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemedRewardsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedeemedRewardsEmptyViewBinding>inflateInternal(inflater, R.layout.redeemed_rewards_empty_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RedeemedRewardsEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemedRewardsEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RedeemedRewardsEmptyViewBinding)bind(component, view, R.layout.redeemed_rewards_empty_view);
  }
}
