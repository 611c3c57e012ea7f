/*
 * Declares the binding for the add_reward_card_item_view layout: one SvelTextView for the card
 * number and a bindable AddRewardCardItemVM. Subclasses supply setVm. The static inflate and bind
 * methods create or attach the binding, and overloads without a component use the default
 * data-binding component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.AddRewardCardItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class AddRewardCardItemViewBinding extends ViewDataBinding {
  @NonNull
  public final SvelTextView rewardCardNumberTextView;

  @Bindable
  protected AddRewardCardItemVM mVm;

  /**
   * The local field count is passed to the base class, which uses it to size the table of observed
   * fields.
   */
  protected AddRewardCardItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SvelTextView rewardCardNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardCardNumberTextView = rewardCardNumberTextView;
  }

  /**
   * Implementations store the view model and schedule a rebind; getVm just returns the field they
   * set.
   */
  public abstract void setVm(@Nullable AddRewardCardItemVM vm);

  @Nullable
  public AddRewardCardItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static AddRewardCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; attachToRoot controls
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddRewardCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRewardCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_reward_card_item_view and returns the binding created for it.
    return ViewDataBinding.<AddRewardCardItemViewBinding>inflateInternal(inflater, R.layout.add_reward_card_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddRewardCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<AddRewardCardItemViewBinding>inflateInternal(inflater, R.layout.add_reward_card_item_view, null, false, component);
  }

  public static AddRewardCardItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRewardCardItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from add_reward_card_item_view; the cast assumes the view
    // came from that layout.
    return (AddRewardCardItemViewBinding)bind(component, view, R.layout.add_reward_card_item_view);
  }
}
