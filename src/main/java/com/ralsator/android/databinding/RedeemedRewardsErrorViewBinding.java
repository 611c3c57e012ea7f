/*
 * Typed binding for the redeemed_rewards_error_view layout, exposing its root LinearLayout as
 * errorStateRewards and holding one MyRewardsVM variable in mVm. The static inflate and bind
 * overloads follow one pattern: those without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or the base bind
 * with this layout id. The concrete subclass implements setVm and also records the change for
 * rebinding, while getVm only returns the stored field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.MyRewardsVM;

public abstract class RedeemedRewardsErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorStateRewards;

  @Bindable
  protected MyRewardsVM mVm;

  protected RedeemedRewardsErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout errorStateRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorStateRewards = errorStateRewards;
  }

  @NonNull
  public static RedeemedRewardsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemedRewardsErrorViewBinding>inflateInternal(inflater, R.layout.redeemed_rewards_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemedRewardsErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedeemedRewardsErrorViewBinding>inflateInternal(inflater, R.layout.redeemed_rewards_error_view, null, false, component);
  }

  public static RedeemedRewardsErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemedRewardsErrorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RedeemedRewardsErrorViewBinding)bind(component, view, R.layout.redeemed_rewards_error_view);
  }

  /**
   * Implementations must store vm into mVm and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable MyRewardsVM vm);

  @Nullable
  public MyRewardsVM getVm() {
    return mVm;
  }
}
