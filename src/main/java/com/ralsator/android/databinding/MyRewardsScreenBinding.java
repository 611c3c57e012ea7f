/*
 * Declares the typed view holder for the my_rewards_screen layout. It holds six final view
 * references and the MyRewardsVM variable, and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Concrete subclasses supply setVm and fill
 * the view fields through the protected constructor. The shorter factories only add
 * DataBindingUtil's default binding component and forward to the overloads that take a component
 * explicitly.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.view.MyRewardsVM;
import com.ralsator.android.views.SvelTextView;

public abstract class MyRewardsScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView ivMyRewardBarcode;

  @NonNull
  public final RelativeLayout rlBarCodeHintContainer;

  @NonNull
  public final RecyclerView rvMyRewards;

  @NonNull
  public final SvelTextView userPointsLabelTextView;

  @NonNull
  public final SvelTextView userPointsTextView;

  /**
   * Holds the bound ViewModel. Subclasses assign it in setVm and getVm returns it unchanged, so it
   * stays null until setVm is called.
   */
  @Bindable
  protected MyRewardsVM mVm;

  /**
   * Each view parameter is stored exactly as passed. _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass will register.
   */
  protected MyRewardsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerView, ImageView ivMyRewardBarcode, RelativeLayout rlBarCodeHintContainer,
      RecyclerView rvMyRewards, SvelTextView userPointsLabelTextView,
      SvelTextView userPointsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivMyRewardBarcode = ivMyRewardBarcode;
    this.rlBarCodeHintContainer = rlBarCodeHintContainer;
    this.rvMyRewards = rvMyRewards;
    this.userPointsLabelTextView = userPointsLabelTextView;
    this.userPointsTextView = userPointsTextView;
  }

  public abstract void setVm(@Nullable MyRewardsVM vm);

  @Nullable
  public MyRewardsVM getVm() {
    return mVm;
  }

  @NonNull
  public static MyRewardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRewardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRewardsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyRewardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_rewards_screen. When attachToRoot is false, the root only supplies
    // layout parameters.
    return ViewDataBinding.<MyRewardsScreenBinding>inflateInternal(inflater, R.layout.my_rewards_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyRewardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned hierarchy has no parent and the caller must
    // add it to a container.
    return ViewDataBinding.<MyRewardsScreenBinding>inflateInternal(inflater, R.layout.my_rewards_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyRewardsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view using the my_rewards_screen layout id and casts the result to this
    // type.
    return (MyRewardsScreenBinding)bind(component, view, R.layout.my_rewards_screen);
  }
}
