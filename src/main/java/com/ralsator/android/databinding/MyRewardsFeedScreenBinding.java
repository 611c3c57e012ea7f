/*
 * Abstract binding for the rewards feed layout. It exposes the RecyclerView and the
 * SwipeRefreshLayout and holds a bindable MyRewardsFeedViewModel. Its static helpers inflate or
 * bind R.layout.my_rewards_feed_screen through ViewDataBinding. The subclass supplies setViewModel
 * and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.MyRewardsFeedViewModel;

public abstract class MyRewardsFeedScreenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView rewardsFeedRecyclerView;

  /**
   * This is also the layout root, as the implementation takes it from slot 0.
   */
  @NonNull
  public final SwipeRefreshLayout rewardsFeedScreen;

  @Bindable
  protected MyRewardsFeedViewModel mViewModel;

  protected MyRewardsFeedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rewardsFeedRecyclerView, SwipeRefreshLayout rewardsFeedScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsFeedRecyclerView = rewardsFeedRecyclerView;
    this.rewardsFeedScreen = rewardsFeedScreen;
  }

  public abstract void setViewModel(@Nullable MyRewardsFeedViewModel viewModel);

  @Nullable
  public MyRewardsFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyRewardsFeedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRewardsFeedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRewardsFeedScreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRewardsFeedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take an explicit component. The helpers above delegate to these three.
    return ViewDataBinding.<MyRewardsFeedScreenBinding>inflateInternal(inflater, R.layout.my_rewards_feed_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyRewardsFeedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyRewardsFeedScreenBinding>inflateInternal(inflater, R.layout.my_rewards_feed_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyRewardsFeedScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyRewardsFeedScreenBinding)bind(component, view, R.layout.my_rewards_feed_screen);
  }
}
