/*
 * Gives typed access to the progress bar in the rewards_loading_row layout. The layout binds no
 * data variables, so this binding only inflates or wraps that layout and exposes the view. Every
 * static factory ends in inflateInternal or bind with R.layout.rewards_loading_row, using
 * DataBindingUtil's default component when none is given.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class RewardsLoadingRowBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar myRewardsProgress;

  protected RewardsLoadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myRewardsProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass located; callers read it directly.
    this.myRewardsProgress = myRewardsProgress;
  }

  @NonNull
  public static RewardsLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardsLoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsLoadingRowBinding>inflateInternal(inflater, R.layout.rewards_loading_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardsLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardsLoadingRowBinding>inflateInternal(inflater, R.layout.rewards_loading_row, null, false, component);
  }

  public static RewardsLoadingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsLoadingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a rewards_loading_row inflation, because the result is cast to this
    // type.
    return (RewardsLoadingRowBinding)bind(component, view, R.layout.rewards_loading_row);
  }
}
