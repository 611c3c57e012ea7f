/*
 * Declares the binding type for the redeemed_reward_view layout: it exposes the remove frame and
 * the reward image view, and holds the view model in mVm, which a subclass sets through the
 * abstract setVm. The static inflate and bind methods pass that layout id to ViewDataBinding; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.RedeemedRewardVM;

public abstract class RedeemedRewardViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btRemoveRedeemedReward;

  @NonNull
  public final ImageView ivRedeemedReward;

  /**
   * Holds the value returned by getVm; only setVm in a subclass assigns it.
   */
  @Bindable
  protected RedeemedRewardVM mVm;

  /**
   * Stores views the subclass has already found; _localFieldCount is the number of observable
   * slots the subclass watches.
   */
  protected RedeemedRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btRemoveRedeemedReward, ImageView ivRedeemedReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemoveRedeemedReward = btRemoveRedeemedReward;
    this.ivRedeemedReward = ivRedeemedReward;
  }

  public abstract void setVm(@Nullable RedeemedRewardVM vm);

  @Nullable
  public RedeemedRewardVM getVm() {
    return mVm;
  }

  @NonNull
  public static RedeemedRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedeemedRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static RedeemedRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<RedeemedRewardViewBinding>inflateInternal(inflater, R.layout.redeemed_reward_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static RedeemedRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot gives a detached view hierarchy.
    return ViewDataBinding.<RedeemedRewardViewBinding>inflateInternal(inflater, R.layout.redeemed_reward_view, null, false, component);
  }

  @NonNull
  public static RedeemedRewardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemedRewardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning this type for the redeemed_reward_view layout id, so view
    // must be that layout's root.
    return (RedeemedRewardViewBinding)bind(component, view, R.layout.redeemed_reward_view);
  }
}
